/*
 * Dagger module that supplies LoginPresenter wherever LoginMvpPresenter for a LoginMvpView is
 * requested.
 */
package com.zalvevex.gow.gowapp.ui.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginActivityModule {

    @Provides
    LoginMvpPresenter<LoginMvpView> provideLoginMvpPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

}
