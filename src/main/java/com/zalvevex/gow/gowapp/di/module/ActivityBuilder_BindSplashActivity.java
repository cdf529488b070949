/*
 * Registers how SplashActivity is injected. The subcomponent builder is bound into the map of
 * injector factories under the key SplashActivity.class, and each subcomponent built from it
 * applies SplashActivityModule to one activity. The dispatching activity injector looks up this
 * key when a SplashActivity asks to be injected.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.app.Activity;

import com.zalvevex.gow.gowapp.ui.splash.SplashActivity;
import com.zalvevex.gow.gowapp.ui.splash.SplashActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link ActivityBuilder}.
 */
@Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
  private ActivityBuilder_BindSplashActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
