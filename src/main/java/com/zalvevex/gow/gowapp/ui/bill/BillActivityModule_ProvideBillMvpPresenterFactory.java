/*
 * Supplies the bill presenter interface for injection. It asks a provider for a concrete presenter
 * and passes it through the module's provides method.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillActivityModule_ProvideBillMvpPresenterFactory implements Factory<BillMvpPresenter<BillMvpView>> {
  private final BillActivityModule module;

  private final Provider<BillPresenter<BillMvpView>> presenterProvider;

  public BillActivityModule_ProvideBillMvpPresenterFactory(
      BillActivityModule module, Provider<BillPresenter<BillMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BillMvpPresenter<BillMvpView> get() {
    // Each call takes a fresh presenterProvider.get(). A null from the module fails here with this
    // message, instead of surfacing later inside the activity.
    return Preconditions.checkNotNull(
        module.provideBillMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillActivityModule_ProvideBillMvpPresenterFactory create(
      BillActivityModule module, Provider<BillPresenter<BillMvpView>> presenterProvider) {
    return new BillActivityModule_ProvideBillMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * This static path calls the module method with a presenter already in hand. It keeps the same
   * null check as get().
   */
  public static BillMvpPresenter<BillMvpView> proxyProvideBillMvpPresenter(
      BillActivityModule instance, BillPresenter<BillMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideBillMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
