/*
 * Lists the splash steps that SplashPresenter chains: update check, then stored credentials, then
 * login or user-type lookup.
 */
package com.zalvevex.gow.gowapp.ui.splash;

import com.zalvevex.gow.gowapp.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView>  extends MvpPresenter<V> {
    void checkIfRequireUpdate();
    void performLogin(String username, String password);
    void checkUserType();
    void checkStoredCredentials();
}
