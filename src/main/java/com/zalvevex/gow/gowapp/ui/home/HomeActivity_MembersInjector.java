/*
 * Fills HomeActivity's presenter field. injectMembers asks the provider for a presenter on each
 * call and hands it to injectPresenter, which writes the field directly, so the field in
 * HomeActivity has to stay visible within this package and cannot be private.
 */
package com.zalvevex.gow.gowapp.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeMvpPresenter<HomeMvpView>> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeMvpPresenter<HomeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeMvpPresenter<HomeMvpView>> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HomeActivity instance, HomeMvpPresenter<HomeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
