/*
 * Declares the singleton-scoped root graph that joins the Android support injection module, the
 * network and application modules and the per-screen injector bindings in ActivityBuilder.
 */
package com.zalvevex.gow.gowapp.di.component;

import com.zalvevex.gow.gowapp.GowApplication;
import com.zalvevex.gow.gowapp.di.NetworkModule;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        NetworkModule.class,
        ApplicationModule.class,
        ActivityBuilder.class})
public interface ApplicationComponent {

    @Component.Builder
    interface Builder {
        /**
         * The application instance must be bound here before build(), because
         * ApplicationModule.provideContext takes it as its input.
         */
        @BindsInstance
        Builder application(GowApplication application);
        ApplicationComponent build();
    }

    // This will let DI to inject Gow Application class
    void inject(GowApplication gowApplication);
}
