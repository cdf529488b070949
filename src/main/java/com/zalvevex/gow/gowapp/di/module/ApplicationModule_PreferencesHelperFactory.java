/*
 * Supplies PreferencesHelper by asking the application module for it, passing in an
 * AppPreferencesHelper drawn from its provider on every get(). Nothing in this class caches the
 * result, so each get() calls the module again. Both get() and the static proxy reject a null
 * result with a NullPointerException carrying the message shown.
 */
package com.zalvevex.gow.gowapp.di.module;

import com.zalvevex.gow.gowapp.data.prefs.AppPreferencesHelper;
import com.zalvevex.gow.gowapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PreferencesHelperFactory
    implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_PreferencesHelperFactory(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is resolved before the module method runs, so a failure while building
    // AppPreferencesHelper shows up here.
    return Preconditions.checkNotNull(
        module.preferencesHelper(appPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_PreferencesHelperFactory create(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_PreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  /** Proxies {@link ApplicationModule#preferencesHelper(AppPreferencesHelper)}. */
  public static PreferencesHelper proxyPreferencesHelper(
      ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.preferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
