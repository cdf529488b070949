/*
 * Dagger factory for AppApiHelper. It holds one Provider per constructor argument, and on every
 * get() it pulls both services and constructs a new AppApiHelper.
 */
package com.zalvevex.gow.gowapp.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<ApiGowServices> apiGowServicesProvider;

  public AppApiHelper_Factory(
      Provider<ApiServices> apiServicesProvider,
      Provider<ApiGowServices> apiGowServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.apiGowServicesProvider = apiGowServicesProvider;
  }

  @Override
  public AppApiHelper get() {
    // The providers are resolved here, not when the factory is built, so creating the factory
    // performs no lookups.
    return new AppApiHelper(apiServicesProvider.get(), apiGowServicesProvider.get());
  }

  public static AppApiHelper_Factory create(
      Provider<ApiServices> apiServicesProvider,
      Provider<ApiGowServices> apiGowServicesProvider) {
    return new AppApiHelper_Factory(apiServicesProvider, apiGowServicesProvider);
  }
}
