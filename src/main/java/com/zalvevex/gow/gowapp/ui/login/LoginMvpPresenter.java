/*
 * Login actions a login view can ask for: log in with a user and password, check stored
 * credentials, and clear them.
 */
package com.zalvevex.gow.gowapp.ui.login;

import com.zalvevex.gow.gowapp.ui.base.MvpPresenter;

public interface LoginMvpPresenter <V extends LoginMvpView> extends MvpPresenter<V> {
    void performLogin(String user, String password);

    void checkCredentials();

    void clearCredentials();
}
