/*
 * Fills the activity's presenter field from a provider, drawing a fresh value from it on each
 * injectMembers call.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverageMapActivity_MembersInjector implements MembersInjector<CoverageMapActivity> {
  private final Provider<CoverageMvpPresenter<CoverageMvpView>> presenterProvider;

  public CoverageMapActivity_MembersInjector(
      Provider<CoverageMvpPresenter<CoverageMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoverageMapActivity> create(
      Provider<CoverageMvpPresenter<CoverageMvpView>> presenterProvider) {
    return new CoverageMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoverageMapActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

 /**
  * Assigns the package-private field directly, so callers that already hold a presenter can inject
  * it without a provider.
  */
 public static void injectPresenter(CoverageMapActivity instance,
      CoverageMvpPresenter<CoverageMvpView> presenter) {
    instance.presenter = presenter;
  }
}
