/*
 * Drives the splash start-up sequence: each network call runs on the io scheduler and its result
 * is handled on the main thread. checkIfRequireUpdate asks whether this build needs an update. If
 * not, checkStoredCredentials either logs in with saved credentials or falls back to
 * checkUserType, which opens the login screen in client or non-client mode. A successful login
 * stores the profile and token on the shared User and the token on the interceptor, then opens
 * home. Every subscription is added to the composite disposable, and each network failure shows
 * the error modal.
 */
package com.zalvevex.gow.gowapp.ui.splash;

import android.content.Context;
import android.util.Log;

import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.prefs.PrefsModel.LoginCredentials;
import com.zalvevex.gow.gowapp.data.request.LoginRequest;
import com.zalvevex.gow.gowapp.data.request.NeedUpdateRequest;
import com.zalvevex.gow.gowapp.data.request.UserTypeRequest;
import com.zalvevex.gow.gowapp.di.ApplicationContext;
import com.zalvevex.gow.gowapp.di.MyServiceInterceptor;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;
import com.zalvevex.gow.gowapp.utils.PhoneDataUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {

    /**
     * Status value that checkUserType compares against to choose client mode for the login screen.
     */
    private static String USER_CLIENT = "1";
    /**
     * Minimum time, in milliseconds, before the update answer is acted on, so the splash stays
     * visible at least this long.
     */
    private static final Long DEFAULT_DELAY = 500L;


    /**
     * Start time of the update request and its elapsed time, used to pad the wait up to
     * DEFAULT_DELAY.
     */
    private long milliSecondsStart = 0l;
    private long milliSecondsTotal = 0l;
    /**
     * Application context used for device data and the registration id; the factory writes it
     * after construction.
     */
    @ApplicationContext
    @Inject
    Context context;

    /**
     * Receives the session token after a successful login.
     */
    @Inject
    MyServiceInterceptor myServiceInterceptor;


    @Inject
    public SplashPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void checkIfRequireUpdate() {
        milliSecondsStart = System.currentTimeMillis();
        // The build number is read through the view's context, so a view must be attached when
        // this runs.
        getCompositeDisposable().add(getDataManager().checkIfNeedUpdate(new NeedUpdateRequest(PhoneDataUtils.getBuildNumber(getMvpView().getContext()))).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(needUpdateResponse -> {
                milliSecondsTotal = System.currentTimeMillis() - milliSecondsStart ;
                // Example: a reply after 120 ms waits another 380 ms before decideAction; a reply
                // after 700 ms is handled at once.
                if (milliSecondsTotal < DEFAULT_DELAY) {
                    // The delayed completion also goes into the composite, so disposing the
                    // composite cancels a pending decision.
                    getCompositeDisposable().add(Completable.complete()
                            .delay( DEFAULT_DELAY - milliSecondsTotal, TimeUnit.MILLISECONDS )
                            .observeOn( AndroidSchedulers.mainThread() )
                            .doOnComplete( () -> decideAction(needUpdateResponse.getNeedupdate()) )
                            .subscribe());
                } else {
                    decideAction(needUpdateResponse.getNeedupdate());
                }
            }, throwable -> {
                // A failed update check ends the sequence at the error modal; no login is
                // attempted.
                getMvpView().showErrorModal();
            }));
    }

    /**
     * A value of 1 shows the update dialog and stops there; any other value goes on to the
     * stored-credential check.
     */
    public void decideAction(Integer needupdate) {
        if (needupdate == 1) {
            getMvpView().showUpdateDialog();
        } else {
            checkStoredCredentials();
        }
    }

    @Override
    public void checkStoredCredentials() {
        // Loading is shown and hidden around this synchronous read; the next step shows its own
        // loading.
        getMvpView().showLoading();

        LoginCredentials loginCredentials = getDataManager().getStoredCredentials();
        // If either the user or the password is empty, there is no saved login, so the user-type
        // lookup decides which login screen to open.
        if (loginCredentials.getUser().equals("") || loginCredentials.getPassword().equals("")) {
            getMvpView().hideLoading();
            checkUserType();
        }
        else {
            getMvpView().hideLoading();
            performLogin (loginCredentials.getUser(),loginCredentials.getPassword());
        }
    }

    @Override
    public void performLogin(String userName, String password) {
        // Device data from PhoneDataUtils forms the base of the request, and the credentials are
        // set on top of it.
        LoginRequest loginRequest = PhoneDataUtils.getPhoneData(context);
        loginRequest.setUsername(userName);
        loginRequest.setPassword(password);

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().gowLogin(loginRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    getMvpView().hideLoading();
                    // Profile data is stored even when the login is refused, so User reflects the
                    // last response.
                    User.getUser().setProfileData(loginResponse);
                    // Registration first follows whether a profile came back; a +OK code below
                    // then forces it to true.
                    if (loginResponse.getPerfil() == null) {
                        User.getUser().setRegistered(false);
                    } else {
                      User.getUser().setRegistered(true);
                    }
                    if (loginResponse.getCode().equals("+OK")) {
                        User.getUser().setRegistered(true);
                        User.getUser().setGowToken(loginResponse.getToken());
                        // The token goes to both the shared User and the interceptor before the
                        // home screen opens.
                        myServiceInterceptor.setSessionToken(loginResponse.getToken());
                        getMvpView().launchHomeActivity();
                    } else {
                        // A refused login falls back to the user-type lookup, the same path taken
                        // when no credentials are stored.
                        checkUserType();
                    }

                }, throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().showErrorModal();
                    // String.valueOf turns a null message into the text null, so logging never
                    // fails on it.
                    Log.d("Error al loguear:", String.valueOf(throwable.getLocalizedMessage()));

                }));

    }

    @Override
    public void checkUserType() {
        // The registration id is the only argument given to the user-type request.
        String FCMToken = PhoneDataUtils.getRegId(context);
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().userType(new UserTypeRequest(FCMToken)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userTypeResponse -> {
                getMvpView().hideLoading();
                // Code +OK with a status equal to USER_CLIENT opens login in client mode, and any
                // other status opens it in non-client mode. A code other than +OK shows the error
                // modal.
                if (userTypeResponse.getCode().equals("+OK")) {
                    if (userTypeResponse.getStatus().equals(USER_CLIENT)) {
                        getMvpView().launchLoginActivity(true);
                    } else {
                        getMvpView().launchLoginActivity(false);
                    }
                } else {
                    getMvpView().hideLoading();
                    getMvpView().showErrorModal();
                }
            }, throwable -> {
                getMvpView().hideLoading();
                getMvpView().showErrorModal();
                Log.d("Error user type: ", String.valueOf(throwable.getLocalizedMessage()));
            }));
    }

}
