/*
 * Supplies HomeMvpPresenter instances by taking a HomePresenter from its provider and passing it
 * through the module's provide method. get() and the static proxy both check the result and throw
 * with a fixed message if it is null. The proxy takes a ready presenter instead of a provider.
 */
package com.zalvevex.gow.gowapp.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeMvpPresenterFactory implements Factory<HomeMvpPresenter<HomeMvpView>> {
  private final HomeActivityModule module;

  private final Provider<HomePresenter<HomeMvpView>> presenterProvider;

  public HomeActivityModule_ProvideHomeMvpPresenterFactory(
      HomeActivityModule module, Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeMvpPresenter<HomeMvpView> get() {
    // The module method returns its argument unchanged, so a null here can only come from the
    // presenter provider.
    return Preconditions.checkNotNull(
        module.provideHomeMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeActivityModule_ProvideHomeMvpPresenterFactory create(
      HomeActivityModule module, Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    return new HomeActivityModule_ProvideHomeMvpPresenterFactory(module, presenterProvider);
  }

  public static HomeMvpPresenter<HomeMvpView> proxyProvideHomeMvpPresenter(
      HomeActivityModule instance, HomePresenter<HomeMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHomeMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
