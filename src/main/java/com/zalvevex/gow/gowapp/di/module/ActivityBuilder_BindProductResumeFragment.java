/*
 * Registers ProductResumeFragment in the support-fragment injector map, keyed by its class through
 * FragmentKey. It declares a subcomponent that installs InternetFragmentModule and binds that
 * subcomponent's builder as the factory. Injecting a ProductResumeFragment builds a new
 * subcomponent for that fragment.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.support.v4.app.Fragment;

import com.zalvevex.gow.gowapp.ui.product.fragment.internet.InternetFragmentModule;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductResumeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link ActivityBuilder}.
 */
@Module(subcomponents = ActivityBuilder_BindProductResumeFragment.ProductResumeFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindProductResumeFragment {
  private ActivityBuilder_BindProductResumeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ProductResumeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ProductResumeFragmentSubcomponent.Builder builder);

  /**
   * Shares InternetFragmentModule with the other two product fragments. Each subcomponent still
   * resolves that module's unscoped bindings on its own.
   */
  @Subcomponent(modules = InternetFragmentModule.class)
  public interface ProductResumeFragmentSubcomponent extends AndroidInjector<ProductResumeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductResumeFragment> {}
  }
}
