/*
 * Adapts NetworkModule.provideApiGowRetrofit to a Factory. The constructor stores the module and
 * one Provider per argument; each get pulls values from those providers, calls the module and
 * rejects a null result. The static create only wraps the constructor, and
 * proxyProvideApiGowRetrofit makes the same null-checked call with ready-made arguments instead of
 * providers.
 */
package com.zalvevex.gow.gowapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideApiGowRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> gowBaseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideApiGowRetrofitFactory(
      NetworkModule module,
      Provider<String> gowBaseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gowBaseUrlProvider = gowBaseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Nothing here caches. Each call runs the module method again and builds a new Retrofit, so
   * reuse of one instance depends on how the holder of this factory wraps it.
   */
  @Override
  public Retrofit get() {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideApiGowRetrofit(
            gowBaseUrlProvider.get(),
            gsonConverterFactoryProvider.get(),
            rxJava2CallAdapterFactoryProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApiGowRetrofitFactory create(
      NetworkModule module,
      Provider<String> gowBaseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideApiGowRetrofitFactory(
        module,
        gowBaseUrlProvider,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        okHttpClientProvider);
  }

  public static Retrofit proxyProvideApiGowRetrofit(
      NetworkModule instance,
      String gowBaseUrl,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideApiGowRetrofit(
            gowBaseUrl, gsonConverterFactory, rxJava2CallAdapterFactory, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
