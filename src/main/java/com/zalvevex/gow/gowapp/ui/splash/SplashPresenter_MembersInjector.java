/*
 * Writes the context and interceptor fields of an already built SplashPresenter. injectMembers
 * fetches one value from each provider, context first. The static inject methods each set one
 * field from a value passed in, and SplashPresenter_Factory calls them right after construction.
 */
package com.zalvevex.gow.gowapp.ui.splash;

import android.content.Context;

import com.zalvevex.gow.gowapp.di.MyServiceInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector<V extends SplashMvpView>
    implements MembersInjector<SplashPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<MyServiceInterceptor> myServiceInterceptorProvider;

  public SplashPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<MyServiceInterceptor> myServiceInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.myServiceInterceptorProvider = myServiceInterceptorProvider;
  }

  public static <V extends SplashMvpView> MembersInjector<SplashPresenter<V>> create(
      Provider<Context> contextProvider,
      Provider<MyServiceInterceptor> myServiceInterceptorProvider) {
    return new SplashPresenter_MembersInjector<V>(contextProvider, myServiceInterceptorProvider);
  }

  @Override
  public void injectMembers(SplashPresenter<V> instance) {
    // Each call fetches fresh values from the providers, so injecting the same presenter twice may
    // replace both fields.
    injectContext(instance, contextProvider.get());
    injectMyServiceInterceptor(instance, myServiceInterceptorProvider.get());
  }

  public static <V extends SplashMvpView> void injectContext(
      SplashPresenter<V> instance, Context context) {
    // Writes the package-private field directly, so this class must stay in the presenter's
    // package.
    instance.context = context;
  }

  public static <V extends SplashMvpView> void injectMyServiceInterceptor(
      SplashPresenter<V> instance, MyServiceInterceptor myServiceInterceptor) {
    instance.myServiceInterceptor = myServiceInterceptor;
  }
}
