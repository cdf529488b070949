/*
 * Registers ProductFormFragment in the support-fragment injector map, keyed by its class through
 * FragmentKey. The subcomponent installs InternetFragmentModule, and its builder serves as the
 * factory. Each injected ProductFormFragment gets its own subcomponent instance.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.support.v4.app.Fragment;

import com.zalvevex.gow.gowapp.ui.product.fragment.internet.InternetFragmentModule;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFormFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link ActivityBuilder}.
 */
@Module(subcomponents = ActivityBuilder_BindProductFormFragment.ProductFormFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindProductFormFragment {
  private ActivityBuilder_BindProductFormFragment() {}

  /**
   * The value type uses the support-library Fragment, so this entry is found only by injectors
   * that work with support fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(ProductFormFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ProductFormFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = InternetFragmentModule.class)
  public interface ProductFormFragmentSubcomponent extends AndroidInjector<ProductFormFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductFormFragment> {}
  }
}
