/*
 * Builds a new ProductPresenter on each get, using a DataManager and a CompositeDisposable taken
 * from their providers at that moment. The type parameter only carries the view type through, so
 * one factory serves any ProductMvpView. create is a static shorthand for the constructor.
 */
package com.zalvevex.gow.gowapp.ui.product;

import com.zalvevex.gow.gowapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProductPresenter_Factory<V extends ProductMvpView> implements Factory<ProductPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProductPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProductPresenter<V> get() {
    return new ProductPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ProductMvpView> ProductPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProductPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }
}
