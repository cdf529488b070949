/*
 * Registers how HomeActivity is injected. The subcomponent builder is bound into the map of
 * injector factories under the key HomeActivity.class, and each subcomponent built from it applies
 * HomeActivityModule to one activity. The dispatching activity injector looks up this key when a
 * HomeActivity asks to be injected.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.app.Activity;

import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link ActivityBuilder}.
 */
@Module(subcomponents = ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivity {
  private ActivityBuilder_BindHomeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = HomeActivityModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
