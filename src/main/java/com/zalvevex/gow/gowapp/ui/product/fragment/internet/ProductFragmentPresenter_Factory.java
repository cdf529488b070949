/*
 * Builds a new presenter on every get(), using a data manager and a composite disposable fetched
 * from their providers at that moment. The type parameter only narrows the view type, and create()
 * is a static entry point that matches the constructor.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import com.zalvevex.gow.gowapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProductFragmentPresenter_Factory<V extends ProductFragmentMvpView>
  implements Factory<ProductFragmentPresenter<V>>
{
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<DataManager> dataManagerProvider;
  
  public ProductFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }
  
  public static <V extends ProductFragmentMvpView> ProductFragmentPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
  {
    return new ProductFragmentPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }
  
  @Override
  public ProductFragmentPresenter<V> get()
  {
    // Nothing is cached here: two calls give two presenters, each holding whatever its providers
    // returned.
    return new ProductFragmentPresenter<>(this.dataManagerProvider.get(), this.compositeDisposableProvider.get());
  }
}
