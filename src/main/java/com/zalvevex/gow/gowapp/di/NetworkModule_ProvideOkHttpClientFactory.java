/*
 * Adapts NetworkModule.provideOkHttpClient to a Factory. get takes an interceptor from the stored
 * provider, has the module build the client around it, and throws NullPointerException on a null
 * result. proxyProvideOkHttpClient does the same with an interceptor passed in directly.
 */
package com.zalvevex.gow.gowapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<MyServiceInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, Provider<MyServiceInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Each call builds a separate OkHttpClient with its own connection pool and dispatcher, so
   * sharing one client depends on how this factory is wrapped.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module, Provider<MyServiceInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance, MyServiceInterceptor interceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
