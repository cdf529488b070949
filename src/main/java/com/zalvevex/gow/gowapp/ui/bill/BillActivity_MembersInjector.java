/*
 * Fills the bill activity's presenter field from a provider. injectMembers fetches one presenter
 * and hands it to injectPresenter, which writes the field directly.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  private final Provider<BillMvpPresenter<BillMvpView>> presenterProvider;

  public BillActivity_MembersInjector(Provider<BillMvpPresenter<BillMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillActivity> create(
      Provider<BillMvpPresenter<BillMvpView>> presenterProvider) {
    return new BillActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BillActivity instance, BillMvpPresenter<BillMvpView> presenter) {
    // This is a plain field write, so presenter cannot be private in BillActivity.
    instance.presenter = presenter;
  }
}
