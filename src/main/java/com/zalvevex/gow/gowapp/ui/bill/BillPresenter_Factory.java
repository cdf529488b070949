/*
 * Creates bill presenters for injection, taking a data manager and a composite disposable from
 * their providers on every get().
 */
package com.zalvevex.gow.gowapp.ui.bill;

import com.zalvevex.gow.gowapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BillPresenter_Factory<V extends BillMvpView> implements Factory<BillPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BillPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BillPresenter<V> get() {
    // Nothing is kept between calls, so two get() calls build two separate presenters.
    return new BillPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends BillMvpView> BillPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BillPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }
}
