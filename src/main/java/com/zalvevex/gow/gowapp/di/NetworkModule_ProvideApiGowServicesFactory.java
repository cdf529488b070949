/*
 * Adapts NetworkModule.provideApiGowServices to a Factory. get asks the stored Retrofit provider
 * for an instance, has the module create the ApiGowServices proxy from it, and throws
 * NullPointerException if the module returns null.
 */
package com.zalvevex.gow.gowapp.di;

import com.zalvevex.gow.gowapp.data.network.ApiGowServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiGowServicesFactory implements Factory<ApiGowServices> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiGowServicesFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiGowServices get() {
    return Preconditions.checkNotNull(
        module.provideApiGowServices(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApiGowServicesFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiGowServicesFactory(module, retrofitProvider);
  }

  public static ApiGowServices proxyProvideApiGowServices(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiGowServices(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
