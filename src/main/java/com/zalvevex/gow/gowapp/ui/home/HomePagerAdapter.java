/*
 * Pager adapter that shows one GenericPageFragment for each HomePagerContent entry, in list order.
 */
package com.zalvevex.gow.gowapp.ui.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalvevex.gow.gowapp.data.models.HomePagerContent;
import com.zalvevex.gow.gowapp.ui.home.homePagerFragments.GenericPageFragment;

import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * The list is kept by reference, not copied, and getCount reads its size on every call, so
     * later changes to the list show up in the count.
     */
    private final List<HomePagerContent> homePagerContent;

    public HomePagerAdapter(FragmentManager fm, Context context, List<HomePagerContent> homePagerContent) {
        super(fm);
        mContext = context;
        this.homePagerContent = homePagerContent;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount()-1, so an empty list gives no pages and this is never
        // called.
        GenericPageFragment genericPage = new GenericPageFragment();
        genericPage.setData(homePagerContent.get(position));
        return genericPage;
    }

    @Override
    public int getCount() {
        return homePagerContent.size();
    }
}
