/*
 * Supplies application-wide bindings: the application context, the preference and data helpers,
 * the two base URLs and the network helpers. Interface types are mapped to concrete classes that
 * Dagger constructs. The singleton-scoped bindings are created once per component. AppApiHelper
 * backs both ApiGowHelper and ApiHelper.
 */
package com.zalvevex.gow.gowapp.di.module;

import android.content.Context;

import com.zalvevex.gow.gowapp.GowApplication;
import com.zalvevex.gow.gowapp.data.AppDataManager;
import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.data.NetworkConstants;
import com.zalvevex.gow.gowapp.data.network.ApiGowHelper;
import com.zalvevex.gow.gowapp.data.network.ApiHelper;
import com.zalvevex.gow.gowapp.data.network.AppApiHelper;
import com.zalvevex.gow.gowapp.data.prefs.AppPreferencesHelper;
import com.zalvevex.gow.gowapp.data.prefs.PreferencesHelper;
import com.zalvevex.gow.gowapp.di.ApplicationContext;
import com.zalvevex.gow.gowapp.di.BaseUrl;
import com.zalvevex.gow.gowapp.di.GowBaseUrl;
import com.zalvevex.gow.gowapp.di.PreferenceInfo;
import com.zalvevex.gow.gowapp.utils.AppConstants;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    @Provides
    @ApplicationContext
    Context provideContext(GowApplication application) {
        return application.getApplicationContext();
    }

    /**
     * Unscoped, so every injection point receives a new CompositeDisposable.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @Singleton
    PreferencesHelper preferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    /**
     * The PreferenceInfo qualifier keeps this String apart from the two URL Strings below.
     */
    @PreferenceInfo
    @Provides
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    // The gow.baseUrl and gow.gowBaseUrl system properties point these at a stand-in server.
    @BaseUrl
    @Provides
    String provideBaseUrl() {
        // Returns the system property if it is set and NetworkConstants.BASE_URL otherwise. The
        // fallback is used only when the property is absent.
        return System.getProperty("gow.baseUrl", NetworkConstants.BASE_URL);
    }

    @GowBaseUrl
    @Provides
    String provideGowBaseUrl() {
        // Uses the same lookup as above with a fixed fallback. It is unscoped, so the property is
        // read again at each injection.
        return System.getProperty("gow.gowBaseUrl", "https://backend.example/gow/public/rest/");
    }

    @Provides
    @Singleton
    ApiGowHelper provideApiGowHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }
}
