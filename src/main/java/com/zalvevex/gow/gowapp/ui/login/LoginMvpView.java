/*
 * Callbacks the login presenter makes on its screen: opening home after login, showing an error,
 * and providing a Context.
 */
package com.zalvevex.gow.gowapp.ui.login;

import android.content.Context;

import com.zalvevex.gow.gowapp.ui.base.MvpView;

public interface LoginMvpView extends MvpView {

    void launchHomeActivity();

    void showErrorMessage(Context context);

    Context getContext();
}
