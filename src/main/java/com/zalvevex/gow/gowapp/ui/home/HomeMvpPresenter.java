/*
 * Presenter contract for the home screen, adding one request that loads promos.
 */
package com.zalvevex.gow.gowapp.ui.home;

import com.zalvevex.gow.gowapp.ui.base.MvpPresenter;

public interface HomeMvpPresenter<V extends HomeMvpView> extends MvpPresenter<V> {
    void getHomePromos();
}
