/*
 * Creates HomePresenter instances for injection. Each get() call asks the data manager and
 * disposable providers for a value and builds a new presenter from them; create is a static
 * alternative to the constructor. It has the same form as CoveragePresenter_Factory and differs
 * only in the presenter type it builds.
 */
package com.zalvevex.gow.gowapp.ui.home;

import com.zalvevex.gow.gowapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenter_Factory<V extends HomeMvpView> implements Factory<HomePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomePresenter<V> get() {
    return new HomePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends HomeMvpView> HomePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }
}
