/*
 * Shows a list of products, passed in through the fragment arguments, in a RecyclerView.
 * newInstance stores the parcelable list under PRODUCT_KEY, onCreate reads it back into
 * productList, and onViewCreated hands that list to the adapter, so the arguments must be set
 * before the fragment is created. The presenter is injected and attached on attach and detached on
 * destroy, but this fragment never asks it to load anything.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.Producteable;
import com.zalvevex.gow.gowapp.data.response.HowHearAboutUsResponse;
import com.zalvevex.gow.gowapp.ui.Adapters.ProductListAdapter;
import com.zalvevex.gow.gowapp.ui.base.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductFragment extends BaseFragment implements ProductFragmentMvpView {


    /**
     * Key under which newInstance stores the product list and readBundle reads it back.
     */
    public static String PRODUCT_KEY = "productInternet";
    @Inject
    ProductFragmentPresenter<ProductFragmentMvpView> internetFragmentPresenter;
    /**
     * Stays null when the fragment has no arguments or the key is absent, and in that case the
     * adapter receives null.
     */
    List<? extends Producteable> productList;
    View view = null;
    @BindView(R.id.productRecyclerView)
    RecyclerView productRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ProductListAdapter productAdapter;

    public static ProductFragment newInstance(ArrayList<? extends Parcelable> products) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PRODUCT_KEY, products);
        ProductFragment frag = new ProductFragment();
        frag.setArguments(bundle);
        return frag;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            productList = bundle.getParcelableArrayList(PRODUCT_KEY);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to come before the presenter call, which would otherwise dereference a
        // null field.
        AndroidSupportInjection.inject(this);
        internetFragmentPresenter.onAttach(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_internet, container, false);
        ButterKnife.bind(this, result);
        view = result;
        return result;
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
        // Matches the registration in onAttach; the presenter is released only when the fragment
        // itself is destroyed, not when its view is.
        this.internetFragmentPresenter.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built only on the first view creation for this instance. Later view
        // recreations put the same adapter on the new list.
        if (productAdapter == null) {
            productAdapter = new ProductListAdapter(productList, this.getContext(), false);
        }
        // A new layout manager is made on every view creation because one layout manager can serve
        // only one RecyclerView at a time.
        mLayoutManager = new LinearLayoutManager(getContext());
        productRecyclerView.setLayoutManager(mLayoutManager);
        productRecyclerView.setAdapter(productAdapter);
    }

    @Override
    public void setHowHearAboutUsItems(HowHearAboutUsResponse response) {//Do nothing
    }
}
