/*
 * Builds SplashPresenter instances in two steps: the constructor takes the data manager and
 * composite disposable, then the context and interceptor are written into fields through
 * SplashPresenter_MembersInjector. Each get call asks every provider once and returns a new
 * presenter. newSplashPresenter only calls the constructor, so its result has no context or
 * interceptor until they are injected separately.
 */
package com.zalvevex.gow.gowapp.ui.splash;

import android.content.Context;

import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.di.MyServiceInterceptor;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashMvpView> implements Factory<SplashPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MyServiceInterceptor> myServiceInterceptorProvider;

  /**
   * Only stores the four providers; nothing is fetched until get is called.
   */
  public SplashPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider,
      Provider<MyServiceInterceptor> myServiceInterceptorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.contextProvider = contextProvider;
    this.myServiceInterceptorProvider = myServiceInterceptorProvider;
  }

  @Override
  public SplashPresenter<V> get() {
    // Field injection follows construction, so the presenter's constructor cannot use the context
    // or the interceptor.
    SplashPresenter<V> instance =
        new SplashPresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get());
    SplashPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SplashPresenter_MembersInjector.injectMyServiceInterceptor(instance, myServiceInterceptorProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes the providers straight to the constructor.
   */
  public static <V extends SplashMvpView> SplashPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider,
      Provider<MyServiceInterceptor> myServiceInterceptorProvider) {
    return new SplashPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider, contextProvider, myServiceInterceptorProvider);
  }

  /** Proxies {@link SplashPresenter#SplashPresenter(DataManager, CompositeDisposable)}. */
  public static <V extends SplashMvpView> SplashPresenter<V> newSplashPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new SplashPresenter<V>(dataManager, compositeDisposable);
  }
}
