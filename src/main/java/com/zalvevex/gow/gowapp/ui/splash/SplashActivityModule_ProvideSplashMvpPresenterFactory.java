/*
 * Supplies SplashMvpPresenter values by passing a SplashPresenter from presenterProvider through
 * the module's provide method. get and the static proxy both reject a null result with a
 * NullPointerException carrying the message shown, because the provide method is not marked
 * @Nullable.
 */
package com.zalvevex.gow.gowapp.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashMvpPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final SplashActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public SplashActivityModule_ProvideSplashMvpPresenterFactory(SplashActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSplashMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashActivityModule_ProvideSplashMvpPresenterFactory create(
      SplashActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new SplashActivityModule_ProvideSplashMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link SplashActivityModule#provideSplashMvpPresenter(SplashPresenter)}. */
  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashMvpPresenter(
      SplashActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSplashMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
