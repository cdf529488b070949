/*
 * Wires ProductActivity into the activity injector map under its own class. A subcomponent
 * installing ProductActivityModule is declared, and its builder is bound as the factory. When a
 * ProductActivity is injected, a fresh subcomponent is made for it.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.app.Activity;

import com.zalvevex.gow.gowapp.ui.product.ProductActivity;
import com.zalvevex.gow.gowapp.ui.product.ProductActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link ActivityBuilder}.
 */
@Module(subcomponents = ActivityBuilder_BindProductActivity.ProductActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProductActivity {
  private ActivityBuilder_BindProductActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ProductActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProductActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ProductActivityModule.class)
  public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {
    /**
     * The builder extends AndroidInjector.Builder. Its seedInstance receives the ProductActivity
     * being injected before build() is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductActivity> {}
  }
}
