package com.zalvevex.gow.gowapp.ui.login;

import com.zalvevex.gow.gowapp.ui.base.MvpPresenter;

public interface LoginMvpPresenter <V extends LoginMvpView> extends MvpPresenter<V> {
    void performLogin(String s, String s1);

    void checkCredentials();

    void clearCredentials();
}
