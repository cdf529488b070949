/*
 * Runs the login flow for a login view. It builds a request from phone data plus the given user
 * and password, sends it through the data manager on an I/O thread and handles the reply on the
 * main thread. A reply coded +OK fills the shared User singleton, passes the token to the service
 * interceptor, stores the credentials and opens home. Any other code, or a failure, shows a
 * message instead. checkCredentials calls performLogin with the stored values, so a previous login
 * is replayed.
 */
package com.zalvevex.gow.gowapp.ui.login;

import android.content.Context;
import android.util.Log;

import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.data.models.LoginResponse;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.prefs.PrefsModel;
import com.zalvevex.gow.gowapp.data.request.LoginRequest;
import com.zalvevex.gow.gowapp.di.ApplicationContext;
import com.zalvevex.gow.gowapp.di.MyServiceInterceptor;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;
import com.zalvevex.gow.gowapp.utils.PhoneDataUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter <V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V>{

    @Inject
    @ApplicationContext
    Context context;
    @Inject
    MyServiceInterceptor myServiceInterceptor;

    @Inject
    public LoginPresenter(DataManager dataManager, CompositeDisposable compositeDisposable){
        super(dataManager,compositeDisposable);
    }

    @Override
    public void performLogin(String user, String password) {
        // The request starts from device data, and the user and password are set on it afterwards;
        // a guest login sends both as empty strings.
        final LoginRequest req = PhoneDataUtils.getPhoneData(context);
        req.setUsername(user);
        req.setPassword(password);

        getMvpView().showLoading();

        // The subscription is kept in the base presenter's composite disposable so that it can be
        // disposed together with the others.
        getCompositeDisposable().add(this.getDataManager().gowLogin(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginResponse>() {
                    @Override
                    public void accept(LoginResponse loginResponse) throws Exception {
                        getMvpView().hideLoading();
                        if (loginResponse.getCode().equals("+OK")) {
                            // A null profile marks the user as not registered; any profile marks
                            // the user as registered.
                            if (loginResponse.getPerfil() == null) {
                                User.getUser().setRegistered(false);
                            }else{
                                User.getUser().setRegistered(true);
                            }
                            User.getUser().setProfileData(loginResponse);
                            myServiceInterceptor.setSessionToken(loginResponse.getToken());
                            User.getUser().setGowToken(loginResponse.getToken());
                            // Stores the values that were actually sent, read back from req. A
                            // guest login therefore stores two empty strings, which
                            // checkCredentials treats as nothing stored.
                            getDataManager().setStoreCredentials(new PrefsModel.LoginCredentials(req.getUsername(),req.getPassword()));
                            getMvpView().launchHomeActivity();
                        }else{
                            getMvpView().showMessage("El usuario y/o contraseña ingresados son incorrectos.");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().showMessage("Error al conectar, por favor intente mas tarde.");
                        Log.d("Error login:",String.valueOf(throwable.getLocalizedMessage()));
                    }
                }));
    }

    @Override
    public void checkCredentials() {

        getMvpView().showLoading();

        PrefsModel.LoginCredentials loginCredentials = getDataManager().getStoredCredentials();

        // Empty strings mean nothing is stored; both user and password must be non-empty for the
        // login to be replayed.
        if (!loginCredentials.getUser().equals("") && !loginCredentials.getPassword().equals("")){
            // Loading is hidden here and then shown again by performLogin for the network call.
            getMvpView().hideLoading();
            performLogin(loginCredentials.getUser(),loginCredentials.getPassword());
        } else {
            getMvpView().hideLoading();
        }

    }

    @Override
    public void clearCredentials() {
        getDataManager().clearStoredCredentials();
    }
}
