/*
 * Binds the presenter contract to HomePresenter, so a request for HomeMvpPresenter receives the
 * injected HomePresenter.
 */
package com.zalvevex.gow.gowapp.ui.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeActivityModule {

    @Provides
    HomeMvpPresenter<HomeMvpView> provideHomeMvpPresenter(HomePresenter<HomeMvpView> presenter) {
        return presenter;
    }
}
