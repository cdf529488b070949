/*
 * Fills the list fragment's presenter field. injectMembers takes one presenter from the provider
 * and assigns it directly to the package-visible field. The static create and inject methods let
 * callers build the injector or set a presenter they already hold.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector
  implements MembersInjector<ProductFragment>
{
  private final Provider<ProductFragmentPresenter<ProductFragmentMvpView>> internetFragmentPresenterProvider;
  
  public ProductFragment_MembersInjector(Provider<ProductFragmentPresenter<ProductFragmentMvpView>> internetFragmentPresenterProvider)
  {
    this.internetFragmentPresenterProvider = internetFragmentPresenterProvider;
  }
  
  public static MembersInjector<ProductFragment> create(Provider<ProductFragmentPresenter<ProductFragmentMvpView>> provider)
  {
    return new ProductFragment_MembersInjector(provider);
  }
  
  public static void injectInternetFragmentPresenter(ProductFragment fragment, ProductFragmentPresenter<ProductFragmentMvpView> internetFragmentPresenter)
  {
    fragment.internetFragmentPresenter = internetFragmentPresenter;
  }
  
  @Override
  public void injectMembers(ProductFragment fragment)
  {
    injectInternetFragmentPresenter(fragment, this.internetFragmentPresenterProvider.get());
  }
}
