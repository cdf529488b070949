/*
 * Registers a fragment injector for ProductFragment. Because it uses FragmentKey rather than
 * ActivityKey, the binding goes into the support Fragment map, not the activity map. The
 * subcomponent installs InternetFragmentModule, and its builder serves as the factory stored under
 * that key.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.support.v4.app.Fragment;

import com.zalvevex.gow.gowapp.ui.product.fragment.internet.InternetFragmentModule;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link ActivityBuilder}.
 */
@Module(subcomponents = ActivityBuilder_BindInternetFragment.ProductFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindInternetFragment {
  private ActivityBuilder_BindInternetFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ProductFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ProductFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built per injection, so unscoped bindings from InternetFragmentModule
   * are created anew for each ProductFragment instance.
   */
  @Subcomponent(modules = InternetFragmentModule.class)
  public interface ProductFragmentSubcomponent extends AndroidInjector<ProductFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductFragment> {}
  }
}
