/*
 * Wraps the module's binding method as a provider. Each get() takes a presenter from the presenter
 * provider, passes it through the module and throws if the result is null. The static proxy does
 * the same for a presenter the caller already holds, and create() is a static entry point that
 * matches the constructor.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductFormFragmentModule_ProvideInternetFragmentMvpPresenterFactory
  implements Factory<ProductFragmentMvpPresenter<ProductFragmentMvpView>>
{
  private final ProductFormFragmentModule module;
  private final Provider<ProductFragmentPresenter<ProductFragmentMvpView>> presenterProvider;
  
  public ProductFormFragmentModule_ProvideInternetFragmentMvpPresenterFactory(ProductFormFragmentModule module, Provider<ProductFragmentPresenter<ProductFragmentMvpView>> presenterProvider)
  {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }
  
  public static ProductFormFragmentModule_ProvideInternetFragmentMvpPresenterFactory create(ProductFormFragmentModule module, Provider<ProductFragmentPresenter<ProductFragmentMvpView>> provider)
  {
    return new ProductFormFragmentModule_ProvideInternetFragmentMvpPresenterFactory(module, provider);
  }
  
  public static ProductFragmentMvpPresenter<ProductFragmentMvpView> proxyProvideInternetFragmentMvpPresenter(ProductFormFragmentModule module, ProductFragmentPresenter<ProductFragmentMvpView> presenter)
  {
    // Same path as get() without the provider lookup; the message names the rule that a
    // non-nullable binding may not yield null.
    return Preconditions.checkNotNull(module.provideInternetFragmentMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ProductFragmentMvpPresenter<ProductFragmentMvpView> get()
  {
    // Each call asks the provider again, so whether repeated calls share one presenter depends
    // only on how that provider is set up.
    return Preconditions.checkNotNull(this.module.provideInternetFragmentMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
