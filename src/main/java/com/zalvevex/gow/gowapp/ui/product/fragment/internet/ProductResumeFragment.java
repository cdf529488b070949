/*
 * Shows a read-only summary of a product request: the chosen products in a list and the
 * applicant's personal fields in text views. newInstance stores the request in the arguments
 * bundle, onCreate reads it back into productFormRequest, and onCreateView inflates the layout and
 * binds the views. A caller must then invoke loadData with a request to fill the screen. The
 * injected presenter is attached in onAttach and detached in onDestroy.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.ProductFormRequest;
import com.zalvevex.gow.gowapp.data.response.HowHearAboutUsResponse;
import com.zalvevex.gow.gowapp.ui.Adapters.ProductListAdapter;
import com.zalvevex.gow.gowapp.ui.base.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductResumeFragment extends BaseFragment implements ProductFragmentMvpView{

    /**
     * Bundle key shared by newInstance and readBundle; the request only comes back out when both
     * use this same key.
     */
    private static String PRODUCT_KEY;

    /**
     * Set by injection in onAttach, then attached to this view; it stays attached until onDestroy
     * detaches it.
     */
    @Inject
    ProductFragmentPresenter<ProductFragmentMvpView> internetFragmentPresenter;

    @BindView(R.id.product_recycler_view)
    RecyclerView productRecyclerView;

    @BindView(R.id.firstnameValue)
    TextView firstnameValue;
    @BindView(R.id.lastnameValue)
    TextView lastnameValue;
    @BindView(R.id.dniValue)
    TextView dniValue;
    @BindView(R.id.emailValue)
    TextView emailValue;
    @BindView(R.id.telefonoValue)
    TextView telefonoValue;
    @BindView(R.id.direccionValue)
    TextView direccionValue;
    @BindView(R.id.entrecallesValue)
    TextView entrecallesValue;
    @BindView(R.id.comoSeEnteroValue)
    TextView comoSeEnteroValue;

    private LinearLayoutManager mLayoutManager;
    /**
     * Built once in loadData and reused on later calls, so its product list reflects only the
     * first request passed in.
     */
    private ProductListAdapter productAdapter;

    /**
     * Root view inflated in onCreateView and kept for the fragment's lifetime.
     */
    View view = null;

    /**
     * Request read from the arguments in onCreate; loadData works from its own parameter, not from
     * this field.
     */
    ProductFormRequest productFormRequest = null;

    /**
     * The request goes into the arguments as a Parcelable, so Android hands it back when it
     * recreates the fragment.
     */
    public static ProductResumeFragment newInstance(ProductFormRequest productFormRequest) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProductResumeFragment.PRODUCT_KEY, productFormRequest);
        ProductResumeFragment fragment = new ProductResumeFragment();
        fragment.setArguments( bundle );
        return fragment;
    }

    /**
     * Leaves productFormRequest null when no bundle is given or nothing is stored under the key.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            this.productFormRequest = bundle.getParcelable(PRODUCT_KEY);
        }
    }

    /**
     * Injection comes first because internetFragmentPresenter is null until inject fills it. The
     * presenter is attached before super.onAttach runs.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        internetFragmentPresenter.onAttach(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_form_resume, container, false);
        // Fills the @BindView fields from this layout; loadData and loadUserData need these views
        // to be non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            readBundle(getArguments());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onAttach. Detaching here rather than in onDestroyView keeps the
        // presenter attached while only the view is torn down.
        internetFragmentPresenter.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Needs the views bound in onCreateView. The list and adapter are built only on the first
     * call; later calls put the same adapter on the current view and refresh the user fields.
     * Products are listed as internet access, VoIP, then Wi-Fi; null products are skipped, and a
     * null request gives an empty list.
     */
    public void loadData(ProductFormRequest productFormRequest) {
        if (productAdapter == null) {
            List productList = new ArrayList<>();

            if (productFormRequest != null) {
                if (productFormRequest.getProductoAccesoInternet() != null) {
                    productList.add(productFormRequest.getProductoAccesoInternet());
                }
                if (productFormRequest.getProductoVoip() != null) {
                    productList.add(productFormRequest.getProductoVoip());
                }
                if (productFormRequest.getProductoWifi() != null) {
                    productList.add(productFormRequest.getProductoWifi());
                }
            }

            productAdapter = new ProductListAdapter(productList,getContext(),true);
        }
        // A new layout manager is set on every call so that a recreated RecyclerView also gets one
        // before the adapter is attached.
        mLayoutManager = new LinearLayoutManager(getContext());
        productRecyclerView.setLayoutManager(mLayoutManager);
        productRecyclerView.setAdapter(productAdapter);

        loadUserData(productFormRequest);
    }

    /**
     * Copies the applicant fields from the request into the bound text views. A null request
     * leaves whatever text the views already show.
     */
    private void loadUserData(ProductFormRequest productFormRequest) {
        if (productFormRequest == null) {
            return;
        }
        firstnameValue.setText(productFormRequest.getNombre());
        lastnameValue.setText(productFormRequest.getApellido());
        dniValue.setText(productFormRequest.getDni());
        emailValue.setText(productFormRequest.getEmail());
        telefonoValue.setText(productFormRequest.getTelefono());
        direccionValue.setText(productFormRequest.getDireccion());
        entrecallesValue.setText(productFormRequest.getEntreCalles());
        comoSeEnteroValue.setText(productFormRequest.getComoSeEntero());

    }


    /**
     * Required by ProductFragmentMvpView. The answer is shown here as plain text from the request,
     * so the list of choices is not needed.
     */
    @Override
    public void setHowHearAboutUsItems(HowHearAboutUsResponse items) {
        //Do Nothing
    }
}
