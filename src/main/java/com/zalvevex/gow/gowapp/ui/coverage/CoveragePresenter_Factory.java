/*
 * Builds a CoveragePresenter for the injector. The two providers are stored at construction, and
 * each get() call asks both for a value and passes them to a new presenter, so whether instances
 * are shared depends on how the providers are scoped. create is a static shortcut for the
 * constructor and keeps the same type parameter V.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import com.zalvevex.gow.gowapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CoveragePresenter_Factory<V extends CoverageMvpView> implements Factory<CoveragePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CoveragePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CoveragePresenter<V> get() {
    return new CoveragePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CoverageMvpView> CoveragePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CoveragePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }
}
