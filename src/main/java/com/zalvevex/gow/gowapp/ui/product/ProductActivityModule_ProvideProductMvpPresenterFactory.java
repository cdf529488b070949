/*
 * Supplies ProductMvpPresenter values by asking the presenter provider for a ProductPresenter and
 * passing it through the module's provide method. Each get asks the provider again, so whether
 * instances are shared depends on that provider. get and proxyProvideProductMvpPresenter both
 * throw NullPointerException, with the message shown, if the module returns null. The proxy method
 * does the same work for a caller that already holds a presenter.
 */
package com.zalvevex.gow.gowapp.ui.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductActivityModule_ProvideProductMvpPresenterFactory implements
        Factory<ProductMvpPresenter<ProductMvpView>> {
  private final ProductActivityModule module;

  private final Provider<ProductPresenter<ProductMvpView>> presenterProvider;

  public ProductActivityModule_ProvideProductMvpPresenterFactory(
      ProductActivityModule module,
      Provider<ProductPresenter<ProductMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductMvpPresenter<ProductMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideProductMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductActivityModule_ProvideProductMvpPresenterFactory create(
      ProductActivityModule module,
      Provider<ProductPresenter<ProductMvpView>> presenterProvider) {
    return new ProductActivityModule_ProvideProductMvpPresenterFactory(module, presenterProvider);
  }

  public static ProductMvpPresenter<ProductMvpView> proxyProvideProductMvpPresenter(
      ProductActivityModule instance, ProductPresenter<ProductMvpView> productPresenter) {
    return Preconditions.checkNotNull(
        instance.provideProductMvpPresenter(productPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
