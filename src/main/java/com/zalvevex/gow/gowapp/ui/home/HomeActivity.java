/*
 * Home screen that shows a swipeable banner pager and a payment button. onCreate injects the
 * presenter, inflates the layout, binds views, sets up the drawer and attaches itself to the
 * presenter. init then fills the pager with one local banner and asks the presenter for promos,
 * which come back through setPagerContent.
 */
package com.zalvevex.gow.gowapp.ui.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.HomePagerContent;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity;
import com.zalvevex.gow.gowapp.utils.CommonUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeMvpView {

    @Inject
    HomeMvpPresenter<HomeMvpView> presenter;

    @BindView(R.id.homePager)
    ViewPager homePager;

    @BindView(R.id.informPaymentFloatingButton)
    FloatingActionButton floatingActionButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; before this, homePager and floatingActionButton are null.
        ButterKnife.bind(this);

        super.initDrawer();

        presenter.onAttach(this);

        init();
    }

    private void init() {
        // Unregistered users do not get the payment button; GONE also removes the space it would
        // take in the layout.
        if (!User.getUser().isRegistered()) {
            floatingActionButton.setVisibility(View.GONE);
        }
        setPromoFake();
        presenter.getHomePromos();

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPaymentDialog();
            }
        });
    }

    private void setPromoFake() {
        List<HomePagerContent> homeContents = new ArrayList<>();
        HomePagerContent pagerContent = new HomePagerContent();
        pagerContent.setBase64Image(CommonUtils.encodeToBase64(((BitmapDrawable)ContextCompat.getDrawable(getBaseContext(), R.drawable.banner_home_base_beta)).getBitmap(), Bitmap.CompressFormat.JPEG ,100));
        homeContents.add(pagerContent);

        // A one-item list gives the pager a banner to show until the presenter's result replaces
        // this adapter.
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(),this,homeContents);
        homePager.setAdapter(adapter);

    }

    @Override
    public void setPagerContent(List<HomePagerContent> homeContents) {
        // Each call builds a new adapter instead of updating the current one, so the earlier
        // pages, including the local banner, are dropped.
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(),this,homeContents);
        homePager.setAdapter(adapter);
    }
}
