/*
 * Wires CoverageMapActivity into the activity injector map, keyed by its class. The subcomponent
 * installs CoverageActivityModule, whose name does not match the activity's. Each injection of a
 * CoverageMapActivity builds a new subcomponent for that instance through the bound builder.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.app.Activity;

import com.zalvevex.gow.gowapp.ui.coverage.CoverageActivityModule;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link ActivityBuilder}.
 */
@Module(subcomponents = ActivityBuilder_BindCoverageActivity.CoverageMapActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCoverageActivity {
  private ActivityBuilder_BindCoverageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CoverageMapActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CoverageMapActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CoverageActivityModule.class)
  public interface CoverageMapActivitySubcomponent
      extends AndroidInjector<CoverageMapActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoverageMapActivity> {}
  }
}
