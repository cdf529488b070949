/*
 * Supplies the String binding from provideBaseUrl. It asks the module on every get and throws if
 * the module returns null.
 */
package com.zalvevex.gow.gowapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBaseUrlFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideBaseUrl()}. */
  public static String proxyProvideBaseUrl(ApplicationModule instance) {
    // Static variant for callers that hold the module itself. It applies the same null check, so a
    // null base URL fails here too.
    return Preconditions.checkNotNull(
        instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
