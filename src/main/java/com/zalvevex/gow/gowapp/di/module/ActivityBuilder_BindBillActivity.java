/*
 * Wires BillActivity into the activity injector map. A subcomponent that installs
 * BillActivityModule is declared, and its builder is bound as the map value under the BillActivity
 * key. When a BillActivity is injected, that builder creates a fresh subcomponent for that one
 * instance.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.app.Activity;

import com.zalvevex.gow.gowapp.ui.bill.BillActivity;
import com.zalvevex.gow.gowapp.ui.bill.BillActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link ActivityBuilder}.
 */
@Module(subcomponents = ActivityBuilder_BindBillActivity.BillActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBillActivity {
  /**
   * The private constructor keeps the module from being instantiated, so only its abstract
   * bindings are used.
   */
  private ActivityBuilder_BindBillActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BillActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BillActivitySubcomponent.Builder builder);

  @Subcomponent(modules = BillActivityModule.class)
  public interface BillActivitySubcomponent extends AndroidInjector<BillActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BillActivity> {}
  }
}
