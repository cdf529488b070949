/*
 * Fills ProductActivity's presenter field from a provider. injectMembers fetches one presenter per
 * call and hands it to injectPresenter.
 */
package com.zalvevex.gow.gowapp.ui.product;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ProductMvpPresenter<ProductMvpView>> presenterProvider;

  public ProductActivity_MembersInjector(
      Provider<ProductMvpPresenter<ProductMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<ProductMvpPresenter<ProductMvpView>> presenterProvider) {
    return new ProductActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProductActivity instance, ProductMvpPresenter<ProductMvpView> presenter) {
    // Writes the package-private field directly, so this class must stay in the activity's
    // package.
    instance.presenter = presenter;
  }
}
