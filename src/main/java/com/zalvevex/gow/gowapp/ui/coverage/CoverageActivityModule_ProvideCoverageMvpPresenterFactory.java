/*
 * Supplies the coverage presenter interface for injection. It calls the module's provide method
 * and takes the concrete presenter from a provider on each call.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoverageActivityModule_ProvideCoverageMvpPresenterFactory
    implements Factory<CoverageMvpPresenter<CoverageMvpView>> {
  private final CoverageActivityModule module;

  private final Provider<CoveragePresenter<CoverageMvpView>> presenterProvider;

  public CoverageActivityModule_ProvideCoverageMvpPresenterFactory(
      CoverageActivityModule module,
      Provider<CoveragePresenter<CoverageMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoverageMvpPresenter<CoverageMvpView> get() {
    // Each get fetches a presenter from the provider and passes it through the module. A null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCoverageMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoverageActivityModule_ProvideCoverageMvpPresenterFactory create(
      CoverageActivityModule module,
      Provider<CoveragePresenter<CoverageMvpView>> presenterProvider) {
    return new CoverageActivityModule_ProvideCoverageMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the same null check for callers that already hold a module and a presenter, so no
   * provider is involved.
   */
  public static CoverageMvpPresenter<CoverageMvpView> proxyProvideCoverageMvpPresenter(
      CoverageActivityModule instance,
      CoveragePresenter<CoverageMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideCoverageMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
