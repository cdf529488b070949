/*
 * Supplies the application Context. On each get() it takes the GowApplication from its provider
 * and hands it to the module's provideContext. It keeps no instance between calls. A null result
 * from the module is turned into a NullPointerException in both get() and the static proxy.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.content.Context;

import com.zalvevex.gow.gowapp.GowApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<GowApplication> gowApplicationProvider;

  public ApplicationModule_ProvideContextFactory(
      ApplicationModule module, Provider<GowApplication> gowApplicationProvider) {
    this.module = module;
    this.gowApplicationProvider = gowApplicationProvider;
  }

  @Override
  public Context get() {
    // provideContext returns the application's getApplicationContext(). If that is null, the
    // exception below is thrown instead of the null reaching the injected class.
    return Preconditions.checkNotNull(
        module.provideContext(gowApplicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideContextFactory create(
      ApplicationModule module, Provider<GowApplication> gowApplicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, gowApplicationProvider);
  }

  /** Proxies {@link ApplicationModule#provideContext(GowApplication)}. */
  public static Context proxyProvideContext(
      ApplicationModule instance, GowApplication gowApplication) {
    return Preconditions.checkNotNull(
        instance.provideContext(gowApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
