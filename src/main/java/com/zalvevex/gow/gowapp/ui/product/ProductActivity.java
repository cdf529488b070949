/*
 * Runs a product-request wizard over pages 0 to 4 of a pager. On page 0 a product of type
 * productoAccesoInternet is picked, on pages 1 and 2 optional VoIP and Wi-Fi products, on page 3 a
 * data form, and on page 4 a summary from which the request is sent. Picks arrive through
 * onDataPass and are held in three fields. The Next handler turns the validated form into a
 * request with fillFormRequest, stores it, and gives it to the pager adapter for the summary.
 * After every page change, updateButtons must run so the title and button labels match the new
 * page.
 */
package com.zalvevex.gow.gowapp.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.ProductFormRequest;
import com.zalvevex.gow.gowapp.data.models.Producteable;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.response.ProductResponse;
import com.zalvevex.gow.gowapp.ui.Adapters.ProductListAdapter;
import com.zalvevex.gow.gowapp.ui.Adapters.ProductViewPager;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;
import com.zalvevex.gow.gowapp.ui.home.ProductPagerAdapter;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFormFragment;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the listener that receives product picks from the lists.
 */
public class ProductActivity extends BaseActivity implements ProductMvpView, ProductListAdapter.OnProductSelect {

    /**
     * Assigned by AndroidInjection.inject at the start of onCreate. It is package-private so the
     * members injector can write it directly.
     */
    @Inject
    ProductMvpPresenter<ProductMvpView> presenter;


    @BindView(R.id.productPager)
    public ProductViewPager productPager;
    @BindView(R.id.product_fragment_title)
    public TextView productTitleFragment;
    @BindView(R.id.button_product_bottom_back)
    public Button buttonProductBack;
    @BindView(R.id.button_product_bottom_next)
    public Button buttonProductNext;
    @BindView(R.id.product_fragment_bottom_Layout)
    public LinearLayout productFragmentBottomLayout;
    @BindView(R.id.pageIndicatorView)
    public PageIndicatorView pageIndicatorView;

    /**
     * Stays null until the form on page 3 validates; it is then built by fillFormRequest and sent
     * from page 4.
     */
    ProductFormRequest finalProductFormRequest;

    /**
     * Set by onDataPass. fillFormRequest reads its id unconditionally, so an access product must
     * be picked before the form on page 3 is submitted.
     */
    private Producteable internetAccessProduct;
    /**
     * The VoIP and Wi-Fi picks are optional. Pressing Next (labelled Omitir) on page 1 or 2 clears
     * the matching one, so a skipped page leaves it null and fillFormRequest leaves those request
     * fields unset.
     */
    private Producteable internetVoipProduct;
    private Producteable internetWifiProduct;

    /**
     * Created in setPagerContent. It supplies the form fragment read on page 3 and receives the
     * finished request for the summary.
     */
    ProductPagerAdapter productPagerAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter must be injected first, because init calls presenter.onAttach.
        // ButterKnife.bind must follow setContentView, since it looks up views in the inflated
        // layout. init runs last because it needs both.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        super.initDrawer();
        init();
    }

    private void init() {
        presenter.onAttach(this);
        Gson gson = new Gson();
        // The coverage screen passes the product catalogue as a JSON string under
        // PRODUCT_RESPONSE_KEY. Gson parses it into a ProductResponse, which feeds the pager
        // adapter.
        ProductResponse productResponse = gson.fromJson(getIntent().getExtras().getString(CoverageMapActivity.PRODUCT_RESPONSE_KEY), ProductResponse.class);
        setPagerContent(productResponse);
        updateButtons();
        buttonProductBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page left and keeps the indicator in step. The keyboard is hidden when
                // leaving page 3 or any earlier page: for example, currentPage 3 is below 4, so
                // the keyboard opened for the form is dismissed on the way to page 2, while going
                // back from 4 to 3 leaves it alone.
                int currentPage = productPager.getCurrentItem();
                productPager.setCurrentItem(currentPage - 1);
                pageIndicatorView.setSelection(currentPage - 1);
                if (currentPage < 4) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    }
                }

                updateButtons();
            }
        });
        buttonProductNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each page runs its own step before the pager advances one page.
                int currentPage = productPager.getCurrentItem();
                // Skipping page 1 drops any VoIP pick made on an earlier pass, so a product the
                // user backed out of is not sent.
                if (currentPage == 1) {
                    internetVoipProduct = null;
                } else if (currentPage == 2) {
                    internetWifiProduct = null;
                } else if (currentPage == 3) {
                    // checkValidInput returns null when a field is empty. In that case the return
                    // keeps the user on page 3 with a message, and the page change below never
                    // runs.
                    ProductFormFragment productF = (ProductFormFragment) productPagerAdapter.getLastProductFragment();
                    ProductFormRequest productFormRequest = productF.checkValidInput();
                    if (productFormRequest == null) {
                        showMessage("No puede haber campos vacios.");
                        return;
                    } else {
                        fillFormRequest(productFormRequest);
                    }
                } else if (currentPage == 4) {
                    // The request built on page 3 is sent from the summary page. Success comes
                    // back through goToSuccessPage.
                    presenter.sendProductRequest(finalProductFormRequest);
                }
                // Runs after each page's step. The send on page 4 is asynchronous, so this move
                // does not wait for it; success comes back later through goToSuccessPage.
                productPager.setCurrentItem(currentPage + 1);
                pageIndicatorView.setSelection(currentPage + 1);
                updateButtons();
            }
        });
    }

    /**
     * Completes the form with the ids and objects of the picks, the user id, and the location
     * passed by the coverage screen. For example, an access product with id 12 sets IdAbono to
     * "12".
     */
    private void fillFormRequest(ProductFormRequest productFormRequest) {
        productFormRequest.setIdAbono(String.valueOf(internetAccessProduct.getProductId()));
        productFormRequest.setProductoAccesoInternet(internetAccessProduct);
        if (internetVoipProduct != null) {
            productFormRequest.setIdVoip(String.valueOf(internetVoipProduct.getProductId()));
            productFormRequest.setProductoVoip(internetVoipProduct);
        }
        if (internetWifiProduct != null) {
            productFormRequest.setIdProductoWifi(String.valueOf(internetWifiProduct.getProductId()));
            productFormRequest.setProductoWifi(internetWifiProduct);
        }
        productFormRequest.setRegId(User.getUser().getUserId());
        // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate becomes "0.0"; a
        // present value such as -33.45 becomes "-33.45".
        String productLatitude = String.valueOf(getIntent().getExtras().getDouble(CoverageMapActivity.PRODUCT_LATITUDE));
        String productLongitud = String.valueOf(getIntent().getExtras().getDouble(CoverageMapActivity.PRODUCT_LONGITUDE));
        String productDirection = getIntent().getExtras().getString(CoverageMapActivity.PRODUCT_DIRECTION);
        productFormRequest.setLatitud(productLatitude);
        productFormRequest.setLongitud(productLongitud);
        productFormRequest.setDirection(productDirection);
        finalProductFormRequest = productFormRequest;
        // The adapter gets the same object that page 4 sends, so the summary shows exactly what
        // will be submitted.
        productPagerAdapter.setProductForm(finalProductFormRequest);
    }

    /**
     * Sets the title and buttons from the current page. Page 0 hides both buttons because moving
     * forward there happens only through a pick in onDataPass. Any index outside 0 to 4 leaves the
     * views unchanged.
     */
    private void updateButtons() {
        switch (productPager.getCurrentItem()) {
            case 0:
                productTitleFragment.setText("Seleccione un producto");
                buttonProductBack.setVisibility(View.INVISIBLE);
                buttonProductNext.setVisibility(View.INVISIBLE);
                break;
            case 1:
                productTitleFragment.setText("Seleccione un producto Voip(Opcional)");
                buttonProductBack.setVisibility(View.VISIBLE);
                buttonProductNext.setVisibility(View.VISIBLE);
                buttonProductNext.setText("Omitir");
                break;
            case 2:
                productTitleFragment.setText("Seleccione un producto Wifi(Opcional)");
                buttonProductBack.setVisibility(View.VISIBLE);
                buttonProductNext.setVisibility(View.VISIBLE);
                buttonProductNext.setText("Omitir");
                break;
            case 3:
                productTitleFragment.setText("Ingrese sus datos");
                buttonProductBack.setVisibility(View.VISIBLE);
                buttonProductNext.setVisibility(View.VISIBLE);
                buttonProductNext.setText("Siguiente");
                break;
            case 4:
                productTitleFragment.setText("Resumen");
                buttonProductBack.setVisibility(View.VISIBLE);
                buttonProductNext.setVisibility(View.VISIBLE);
                buttonProductNext.setText("Solicitar producto");
                break;
            default:
                break;
        }
    }

    /**
     * The indicator's dot count is taken from the adapter's page count, so dots and pages match.
     */
    private void setPagerContent(ProductResponse productResponse) {
        productPagerAdapter = new ProductPagerAdapter(
                getSupportFragmentManager(), this, productResponse);
        productPager.setAdapter(productPagerAdapter);
        pageIndicatorView.setCount(productPagerAdapter.getCount());
        pageIndicatorView.setSelection(0);
        pageIndicatorView.setAnimationType(AnimationType.SWAP);
    }

    /**
     * The picks are kept across recreation, as the pager keeps its page.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("internetAccessProduct", internetAccessProduct);
        outState.putParcelable("internetVoipProduct", internetVoipProduct);
        outState.putParcelable("internetWifiProduct", internetWifiProduct);
    }

    /**
     * Runs after the pager has restored its page, so titles, buttons and indicator follow it.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        internetAccessProduct = savedInstanceState.getParcelable("internetAccessProduct");
        internetVoipProduct = savedInstanceState.getParcelable("internetVoipProduct");
        internetWifiProduct = savedInstanceState.getParcelable("internetWifiProduct");
        pageIndicatorView.setSelection(productPager.getCurrentItem());
        updateButtons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onAttach call in init.
        presenter.onDetach();
    }

    @Override
    public void onDataPass(Producteable productSelected, String productType) {
        switch (productType) {
            case "productoAccesoInternet":
                internetAccessProduct = productSelected;
                productPager.setCurrentItem(1);
                pageIndicatorView.setSelection(1);
                updateButtons();
                break;

            case "productoVoip":
                internetVoipProduct = productSelected;
                productPager.setCurrentItem(2);
                pageIndicatorView.setSelection(2);
                updateButtons();
                break;

            case "productoWifi":
                internetWifiProduct = productSelected;
                productPager.setCurrentItem(3);
                pageIndicatorView.setSelection(3);
                updateButtons();
                break;
        }
    }

    @Override
    public void goToSuccessPage(String preorder) {
        // The preorder text is the server message that the presenter passes on. It is sent under
        // the "preorder" key that ProductSuccessActivity reads. This activity is not finished, so
        // it stays on the back stack.
        Intent intent = new Intent(this, ProductSuccessActivity.class);
        intent.putExtra("preorder", preorder);
        startActivity(intent);
    }
}
