/*
 * Fills the presenter field of a LoginActivity from a provider. injectMembers asks the provider on
 * each call, and the static injectPresenter does the actual field write so that it can also be
 * used without a provider.
 */
package com.zalvevex.gow.gowapp.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance,
      LoginMvpPresenter<LoginMvpView> presenter) {
    // Writes the field directly, so the field has to be visible within the package.
    instance.presenter = presenter;
  }
}
