/*
 * Fills the form fragment's presenter field. injectMembers takes one presenter from the provider
 * and assigns it straight to the package-visible field, so that field cannot be private. The
 * static create and inject methods let callers build the injector or set a presenter they already
 * hold.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFormFragment_MembersInjector
  implements MembersInjector<ProductFormFragment>
{
  private final Provider<ProductFragmentPresenter<ProductFragmentMvpView>> internetFragmentPresenterProvider;
  
  public ProductFormFragment_MembersInjector(Provider<ProductFragmentPresenter<ProductFragmentMvpView>> internetFragmentPresenterProvider)
  {
    this.internetFragmentPresenterProvider = internetFragmentPresenterProvider;
  }
  
  public static MembersInjector<ProductFormFragment> create(Provider<ProductFragmentPresenter<ProductFragmentMvpView>> provider)
  {
    return new ProductFormFragment_MembersInjector(provider);
  }
  
  public static void injectInternetFragmentPresenter(ProductFormFragment fragment, ProductFragmentPresenter<ProductFragmentMvpView> internetFragmentPresenter)
  {
    fragment.internetFragmentPresenter = internetFragmentPresenter;
  }
  
  @Override
  public void injectMembers(ProductFormFragment fragment)
  {
    injectInternetFragmentPresenter(fragment, this.internetFragmentPresenterProvider.get());
  }
}
