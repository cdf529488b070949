/*
 * Actions the splash presenter calls: go home or to login, show the error or update dialog, and
 * supply a context.
 */
package com.zalvevex.gow.gowapp.ui.splash;

import android.content.Context;

import com.zalvevex.gow.gowapp.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void launchHomeActivity();
    void launchLoginActivity(boolean isClient);
    void showErrorModal();
    void showUpdateDialog();
    Context getContext();
}
