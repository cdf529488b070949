/*
 * Tells the injector to satisfy SplashMvpPresenter with the SplashPresenter it builds.
 */
package com.zalvevex.gow.gowapp.ui.splash;

import dagger.Provides;

@dagger.Module
public class SplashActivityModule {

    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashMvpPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }
}
