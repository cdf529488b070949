/*
 * Supplies ApiGowHelper by passing an AppApiHelper from its provider to the module's
 * provideApiGowHelper on each get(). This class holds no cached instance. Both get() and the
 * static proxy throw a NullPointerException with the message shown if the module returns null.
 */
package com.zalvevex.gow.gowapp.di.module;

import com.zalvevex.gow.gowapp.data.network.ApiGowHelper;
import com.zalvevex.gow.gowapp.data.network.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiGowHelperFactory
    implements Factory<ApiGowHelper> {
  private final ApplicationModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApplicationModule_ProvideApiGowHelperFactory(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiGowHelper get() {
    return Preconditions.checkNotNull(
        module.provideApiGowHelper(appApiHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiGowHelperFactory create(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiGowHelperFactory(module, appApiHelperProvider);
  }

  /** Proxies {@link ApplicationModule#provideApiGowHelper(AppApiHelper)}. */
  public static ApiGowHelper proxyProvideApiGowHelper(
      ApplicationModule instance, AppApiHelper appApiHelper) {
    return Preconditions.checkNotNull(
        instance.provideApiGowHelper(appApiHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
