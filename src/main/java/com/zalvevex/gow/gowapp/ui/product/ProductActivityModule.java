/*
 * Binds the presenter interface to ProductPresenter, so injecting ProductMvpPresenter yields a
 * ProductPresenter.
 */
package com.zalvevex.gow.gowapp.ui.product;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductActivityModule {

    @Provides
    ProductMvpPresenter<ProductMvpView> provideProductMvpPresenter(
            ProductPresenter<ProductMvpView> productPresenter){
        return productPresenter;
    }
}
