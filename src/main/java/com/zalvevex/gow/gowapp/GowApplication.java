/*
 * Builds the Dagger application component when the process starts and lets it fill the two
 * dispatching injectors. The two accessor methods then hand these injectors to activities and
 * support fragments that ask to be injected.
 */
package com.zalvevex.gow.gowapp;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.zalvevex.gow.gowapp.di.component.DaggerApplicationComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class GowApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must finish before any activity or fragment asks for its injector, because until
        // inject returns both fields are still null.
        DaggerApplicationComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }
}
