/*
 * Registers one injector per screen. Each abstract method makes dagger.android create a
 * subcomponent for the returned activity or fragment type, nested under the application graph and
 * given the listed module. Activities and fragments are later injected by looking up their own
 * class in the resulting maps. The three product fragments all use InternetFragmentModule, but
 * each gets its own subcomponent built from that module.
 */
package com.zalvevex.gow.gowapp.di.module;

import com.zalvevex.gow.gowapp.ui.bill.BillActivity;
import com.zalvevex.gow.gowapp.ui.bill.BillActivityModule;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageActivityModule;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivityModule;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivityModule;
import com.zalvevex.gow.gowapp.ui.product.ProductActivity;
import com.zalvevex.gow.gowapp.ui.product.ProductActivityModule;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.InternetFragmentModule;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFormFragment;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFragment;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductResumeFragment;
import com.zalvevex.gow.gowapp.ui.splash.SplashActivity;
import com.zalvevex.gow.gowapp.ui.splash.SplashActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {

    /**
     * Each binding adds a factory keyed by the returned class. Declaring the same activity twice
     * would give a duplicate map key, and building the graph would fail.
     */
    @ContributesAndroidInjector(modules = {HomeActivityModule.class})
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector(modules = {CoverageActivityModule.class})
    abstract CoverageMapActivity bindCoverageActivity();

    @ContributesAndroidInjector(modules = {SplashActivityModule.class})
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = {LoginActivityModule.class})
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules =  {BillActivityModule.class})
    abstract BillActivity bindBillActivity();

    /**
     * The method name says internet fragment, but the bound type is ProductFragment. The lookup
     * key is the returned class, not the method name.
     */
    @ContributesAndroidInjector(modules = {InternetFragmentModule.class})
    abstract ProductFragment bindInternetFragment();

    @ContributesAndroidInjector(modules = {ProductActivityModule.class})
    abstract ProductActivity bindProductActivity();

    @ContributesAndroidInjector(modules = {InternetFragmentModule.class})
    abstract ProductFormFragment bindProductFormFragment();

    @ContributesAndroidInjector(modules = {InternetFragmentModule.class})
    abstract ProductResumeFragment bindProductResumeFragment();

}
