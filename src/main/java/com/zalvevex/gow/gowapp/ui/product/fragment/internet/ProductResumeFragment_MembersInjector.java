/*
 * Fills the fragment's presenter field from a provider. create and the constructor only store the
 * provider. injectMembers asks it for a presenter on each call and passes that to
 * injectInternetFragmentPresenter, which writes the package-private field directly.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductResumeFragment_MembersInjector implements MembersInjector<ProductResumeFragment> {
    private final Provider<ProductFragmentPresenter<ProductFragmentMvpView>>
            internetFragmentPresenterProvider;

    public ProductResumeFragment_MembersInjector(
            Provider<ProductFragmentPresenter<ProductFragmentMvpView>>
                    internetFragmentPresenterProvider) {
        this.internetFragmentPresenterProvider = internetFragmentPresenterProvider;
    }

    public static MembersInjector<ProductResumeFragment> create(
            Provider<ProductFragmentPresenter<ProductFragmentMvpView>> internetFragmentPresenterProvider) {
        return new ProductResumeFragment_MembersInjector(internetFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(ProductResumeFragment instance) {
        // Calls get once per injection; whether the same presenter comes back each time depends on
        // the provider's scope.
        injectInternetFragmentPresenter(instance, internetFragmentPresenterProvider.get());
    }

    public static void injectInternetFragmentPresenter(
            ProductResumeFragment instance,
            ProductFragmentPresenter<ProductFragmentMvpView> internetFragmentPresenter) {
        instance.internetFragmentPresenter = internetFragmentPresenter;
    }
}
