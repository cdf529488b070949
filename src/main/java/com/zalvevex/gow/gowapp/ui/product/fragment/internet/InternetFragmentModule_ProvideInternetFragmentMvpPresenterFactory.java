/*
 * Wraps the module's binding method as a provider. Each get() asks the presenter provider for a
 * presenter, passes it through the module and rejects a null result. The static proxy method does
 * the same for a caller that already holds a presenter, and create() is a static entry point that
 * matches the constructor.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvideInternetFragmentMvpPresenterFactory
  implements Factory<ProductFragmentMvpPresenter<ProductFragmentMvpView>>
{
  private final InternetFragmentModule module;
  private final Provider<ProductFragmentPresenter<ProductFragmentMvpView>> presenterProvider;
  
  public InternetFragmentModule_ProvideInternetFragmentMvpPresenterFactory(InternetFragmentModule module, Provider<ProductFragmentPresenter<ProductFragmentMvpView>> presenterProvider)
  {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }
  
  public static InternetFragmentModule_ProvideInternetFragmentMvpPresenterFactory create(InternetFragmentModule module, Provider<ProductFragmentPresenter<ProductFragmentMvpView>> provider)
  {
    return new InternetFragmentModule_ProvideInternetFragmentMvpPresenterFactory(module, provider);
  }
  
  public static ProductFragmentMvpPresenter<ProductFragmentMvpView> proxyProvideInternetFragmentMvpPresenter(InternetFragmentModule module, ProductFragmentPresenter<ProductFragmentMvpView> presenter)
  {
    // This is the same null check as get(), but it does no provider lookup because the presenter
    // is passed in directly.
    return Preconditions.checkNotNull(module.provideInternetFragmentMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ProductFragmentMvpPresenter<ProductFragmentMvpView> get()
  {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Each call fetches a value from the presenter provider again.
    return Preconditions.checkNotNull(this.module.provideInternetFragmentMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
