/*
 * Dagger factory that builds the login presenter through LoginActivityModule. get asks the
 * presenter provider for a LoginPresenter and passes it to the module method, which returns it as
 * the interface type.
 */
package com.zalvevex.gow.gowapp.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginMvpPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final LoginActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public LoginActivityModule_ProvideLoginMvpPresenterFactory(LoginActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // If the module method returns null, this throws with the given message instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideLoginMvpPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginActivityModule_ProvideLoginMvpPresenterFactory create(
      LoginActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new LoginActivityModule_ProvideLoginMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Does the same as get, but for a presenter and module that already exist, without going through
   * a provider.
   */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginMvpPresenter(
      LoginActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLoginMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
