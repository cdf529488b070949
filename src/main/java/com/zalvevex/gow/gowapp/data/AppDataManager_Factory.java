/*
 * Builds AppDataManager objects for Dagger from three Providers, one per constructor argument. The
 * providers are stored rather than resolved when the factory is created, so the helpers are only
 * requested when get() runs.
 */
package com.zalvevex.gow.gowapp.data;

import com.zalvevex.gow.gowapp.data.network.ApiGowHelper;
import com.zalvevex.gow.gowapp.data.network.ApiHelper;
import com.zalvevex.gow.gowapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiGowHelper> apiGowHelperProvider;

  public AppDataManager_Factory(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiGowHelper> apiGowHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiGowHelperProvider = apiGowHelperProvider;
  }

  /**
   * Each call constructs a new AppDataManager. Whether the helpers inside are shared between calls
   * depends on the scope of the providers passed in.
   */
  @Override
  public AppDataManager get() {
    return new AppDataManager(
        apiHelperProvider.get(), preferencesHelperProvider.get(), apiGowHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AppDataManager_Factory create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiGowHelper> apiGowHelperProvider) {
    return new AppDataManager_Factory(
        apiHelperProvider, preferencesHelperProvider, apiGowHelperProvider);
  }
}
