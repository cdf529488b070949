/*
 * Adapts NetworkModule.provideApiRetrofit to a Factory by storing the module and a Provider for
 * each of its four arguments. Each get call fetches those arguments, builds a Retrofit through the
 * module and checks that it is not null. create is a static wrapper around the constructor.
 * proxyProvideApiRetrofit makes the same null-checked call when the arguments are already in hand.
 */
package com.zalvevex.gow.gowapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideApiRetrofitFactory(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * A new Retrofit is built on each call, because neither this method nor the module keeps the
   * result. Singleton behaviour has to come from whatever wraps this factory.
   */
  @Override
  public Retrofit get() {
    // A null from the module becomes a NullPointerException carrying this message, rather than a
    // null handed on to ApiServices.
    return Preconditions.checkNotNull(
        module.provideApiRetrofit(
            baseUrlProvider.get(),
            gsonConverterFactoryProvider.get(),
            rxJava2CallAdapterFactoryProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApiRetrofitFactory create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideApiRetrofitFactory(
        module,
        baseUrlProvider,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        okHttpClientProvider);
  }

  /**
   * Lets a caller that already holds all four arguments skip the providers and still get the null
   * check.
   */
  public static Retrofit proxyProvideApiRetrofit(
      NetworkModule instance,
      String baseUrl,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideApiRetrofit(
            baseUrl, gsonConverterFactory, rxJava2CallAdapterFactory, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
