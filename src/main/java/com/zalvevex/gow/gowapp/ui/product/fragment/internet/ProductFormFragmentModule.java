/*
 * Binds the presenter interface to the concrete presenter by returning the injected instance as
 * is.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import dagger.Provides;

@dagger.Module
public class ProductFormFragmentModule {
    @Provides
    ProductFragmentMvpPresenter<ProductFragmentMvpView> provideInternetFragmentMvpPresenter(ProductFragmentPresenter<ProductFragmentMvpView> presenter) {
        return presenter;
    }
}
