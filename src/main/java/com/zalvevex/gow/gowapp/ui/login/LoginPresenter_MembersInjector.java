/*
 * Sets LoginPresenter's two injected fields, the application context and the service interceptor,
 * from providers. injectMembers asks each provider once and writes both fields through the static
 * helpers. LoginPresenter_Factory also calls those helpers directly right after it constructs a
 * presenter.
 */
package com.zalvevex.gow.gowapp.ui.login;

import android.content.Context;

import com.zalvevex.gow.gowapp.di.MyServiceInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector<V extends LoginMvpView> implements MembersInjector<LoginPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<MyServiceInterceptor> myServiceInterceptorProvider;

  public LoginPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<MyServiceInterceptor> myServiceInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.myServiceInterceptorProvider = myServiceInterceptorProvider;
  }

  public static <V extends LoginMvpView> MembersInjector<LoginPresenter<V>> create(
      Provider<Context> contextProvider,
      Provider<MyServiceInterceptor> myServiceInterceptorProvider) {
    return new LoginPresenter_MembersInjector<V>(contextProvider, myServiceInterceptorProvider);
  }

  @Override
  public void injectMembers(LoginPresenter<V> instance) {
    injectContext(instance, contextProvider.get());
    injectMyServiceInterceptor(instance, myServiceInterceptorProvider.get());
  }

  /**
   * Writes the field directly; LoginPresenter's field carries the ApplicationContext qualifier, so
   * the Context is expected to be the application-level one.
   */
  public static <V extends LoginMvpView> void injectContext(LoginPresenter<V> instance,
      Context context) {
    instance.context = context;
  }

  public static <V extends LoginMvpView> void injectMyServiceInterceptor(
      LoginPresenter<V> instance, MyServiceInterceptor myServiceInterceptor) {
    instance.myServiceInterceptor = myServiceInterceptor;
  }
}
