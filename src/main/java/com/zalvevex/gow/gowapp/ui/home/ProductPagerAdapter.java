/*
 * Five-page pager for a product flow. Pages 0 to 2 list internet access, VoIP and Wi-Fi products
 * from one ProductResponse, page 3 is a form and page 4 is a summary. The adapter keeps references
 * to the form and summary fragments so callers can reach them, and setProductForm pushes a
 * completed form request to the summary page.
 */
package com.zalvevex.gow.gowapp.ui.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zalvevex.gow.gowapp.data.models.ProductFormRequest;
import com.zalvevex.gow.gowapp.data.response.ProductResponse;
import com.zalvevex.gow.gowapp.ui.base.BaseFragment;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFormFragment;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFragment;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductResumeFragment;

import java.util.ArrayList;

public class ProductPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private final ProductResponse productResponse;

    /**
     * Stays null until setProductForm runs, so a summary page created before that is given null.
     */
    private ProductFormRequest productFormRequest = null;

    /**
     * The form page most recently handed out by getItem or instantiateItem; callers can also
     * overwrite it through setLastProductFragment.
     */
    private Fragment lastProductFragment;
    private ProductResumeFragment productFragmentResume;

    public ProductPagerAdapter(FragmentManager fm, Context context, ProductResponse productResponse) {
        super(fm);
        mContext = context;
        this.productResponse = productResponse;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = null;
        switch (position){
            case 0:
                // Each list is copied into a new ArrayList before it reaches the fragment, so the
                // fragment does not share the response's list.
                baseFragment = ProductFragment.newInstance(new ArrayList(productResponse.getAccesointernet()));
                break;
            case 1:
                baseFragment = ProductFragment.newInstance(new ArrayList(productResponse.getVoip()));
                break;
            case 2:
                baseFragment = ProductFragment.newInstance(new ArrayList(productResponse.getWifi()));
                break;
            case 3:
                baseFragment = new ProductFormFragment();
                lastProductFragment = baseFragment;
                break;
            case 4:
                // Uses the form request stored so far, which is whatever setProductForm last
                // saved, or null.
                baseFragment = ProductResumeFragment.newInstance(productFormRequest);
                productFragmentResume = (ProductResumeFragment)baseFragment;
                break;
        }

        // A position outside 0 to 4 leaves baseFragment null; because getCount returns 5, the
        // pager stays within this range.
        return baseFragment;

    }

    /**
     * Pages restored from saved state come back without getItem, so the form and summary pages
     * are taken here as well.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (position == 3) {
            lastProductFragment = (Fragment) page;
        } else if (position == 4) {
            productFragmentResume = (ProductResumeFragment) page;
        }
        return page;
    }

    public void setProductForm(ProductFormRequest productRequest){
        this.productFormRequest = productRequest;
        // Requires page 4 to have been instantiated first, because productFragmentResume is only
        // set there.
        productFragmentResume.loadData(productRequest);
    }

    @Override
    public int getCount() {
        // This fixed count matches the five cases in getItem, so adding a page means changing
        // both.
        return 5;
    }

    public Fragment getLastProductFragment() {
        return lastProductFragment;
    }

    public void setLastProductFragment(Fragment lastProductFragment) {
        this.lastProductFragment = lastProductFragment;
    }
}
