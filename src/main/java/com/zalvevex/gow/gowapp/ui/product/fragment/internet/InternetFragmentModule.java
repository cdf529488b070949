/*
 * Binds the presenter interface to the concrete presenter by returning the injected instance
 * unchanged.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import dagger.Provides;

@dagger.Module
public class InternetFragmentModule {
    @Provides
    ProductFragmentMvpPresenter<ProductFragmentMvpView> provideInternetFragmentMvpPresenter(ProductFragmentPresenter<ProductFragmentMvpView> presenter) {
        return presenter;
    }
}
