/*
 * Supplies the GowBaseUrl-qualified String by calling the module on each get(). It needs no
 * provider inputs because provideGowBaseUrl takes no arguments. The module reads a system property
 * each time, so a property changed while running shows up in later calls.
 */
package com.zalvevex.gow.gowapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGowBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGowBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideGowBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideGowBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGowBaseUrlFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideGowBaseUrl()}. */
  public static String proxyProvideGowBaseUrl(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGowBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
