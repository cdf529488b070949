/*
 * Adapts NetworkModule.provideApiServices to a Factory. get takes a Retrofit from the stored
 * provider, has the module create the ApiServices proxy, and throws NullPointerException if the
 * result is null.
 */
package com.zalvevex.gow.gowapp.di;

import com.zalvevex.gow.gowapp.data.network.ApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServicesFactory implements Factory<ApiServices> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServicesFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    return Preconditions.checkNotNull(
        module.provideApiServices(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApiServicesFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServicesFactory(module, retrofitProvider);
  }

  public static ApiServices proxyProvideApiServices(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiServices(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
