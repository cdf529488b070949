/*
 * Dagger factory for LoginPresenter. get builds a new presenter from the data manager and the
 * composite disposable, then sets its context and service interceptor fields through
 * LoginPresenter_MembersInjector. Each get call asks all four providers again and returns a new
 * instance. The static create and newLoginPresenter methods offer the same steps without a factory
 * instance.
 */
package com.zalvevex.gow.gowapp.ui.login;

import android.content.Context;

import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.di.MyServiceInterceptor;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Factory<LoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MyServiceInterceptor> myServiceInterceptorProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider,
      Provider<MyServiceInterceptor> myServiceInterceptorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.contextProvider = contextProvider;
    this.myServiceInterceptorProvider = myServiceInterceptorProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // Constructor arguments come first and field injection second, so the context and interceptor
    // fields are still null while the constructor runs.
    LoginPresenter<V> instance = newLoginPresenter(dataManagerProvider.get(), compositeDisposableProvider.get());
    LoginPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    LoginPresenter_MembersInjector.injectMyServiceInterceptor(instance, myServiceInterceptorProvider.get());
    return instance;
  }

  public static <V extends LoginMvpView> LoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider,
      Provider<MyServiceInterceptor> myServiceInterceptorProvider) {
    return new LoginPresenter_Factory<V>(
        dataManagerProvider,
        compositeDisposableProvider,
        contextProvider,
        myServiceInterceptorProvider);
  }

  /**
   * Builds a presenter without its field dependencies; context and interceptor must be injected
   * before performLogin runs, because it reads both.
   */
  public static <V extends LoginMvpView> LoginPresenter<V> newLoginPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new LoginPresenter<V>(dataManager, compositeDisposable);
  }
}
