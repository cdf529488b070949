/*
 * Forwards each DataManager call, unchanged, to one of three injected helpers. The String-based
 * update and user-type calls, login and the methods ending in Fake go to ApiHelper. Credential
 * storage goes to PreferencesHelper. Calls taking request objects go to ApiGowHelper. Nothing here
 * caches, maps or combines results, so each Observable is exactly the one the helper returns.
 * DbHelper is also part of DataManager but declares no methods, so nothing is routed to it.
 */
package com.zalvevex.gow.gowapp.data;

import android.content.Context;

import com.zalvevex.gow.gowapp.data.models.BillDetailResponse;
import com.zalvevex.gow.gowapp.data.models.HomePagerContent;
import com.zalvevex.gow.gowapp.data.models.LoginResponse;
import com.zalvevex.gow.gowapp.data.models.ProductFormRequest;
import com.zalvevex.gow.gowapp.data.network.ApiGowHelper;
import com.zalvevex.gow.gowapp.data.network.ApiHelper;
import com.zalvevex.gow.gowapp.data.prefs.PreferencesHelper;
import com.zalvevex.gow.gowapp.data.prefs.PrefsModel.LoginCredentials;
import com.zalvevex.gow.gowapp.data.request.AccountRequest;
import com.zalvevex.gow.gowapp.data.request.HowHearAboutUsRequest;
import com.zalvevex.gow.gowapp.data.request.LoginRequest;
import com.zalvevex.gow.gowapp.data.request.NeedUpdateRequest;
import com.zalvevex.gow.gowapp.data.request.ProductRequest;
import com.zalvevex.gow.gowapp.data.request.UserTypeRequest;
import com.zalvevex.gow.gowapp.data.response.AccountResponse;
import com.zalvevex.gow.gowapp.data.response.BillResponse;
import com.zalvevex.gow.gowapp.data.response.HowHearAboutUsResponse;
import com.zalvevex.gow.gowapp.data.response.NeedUpdateResponse;
import com.zalvevex.gow.gowapp.data.response.ProductFormResponse;
import com.zalvevex.gow.gowapp.data.response.ProductResponse;
import com.zalvevex.gow.gowapp.data.response.UserTypeResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state besides three final helper references set once in the constructor, so its
 * behavior is entirely that of the helpers it delegates to.
 */
public class AppDataManager implements DataManager {
    private final ApiHelper apiHelper;

    private final PreferencesHelper preferencesHelper;
    private final ApiGowHelper apiGowHelper;

    /**
     * The injection factory supplies each helper from its provider. No helper is null-checked, so
     * a null one only fails when a method routed to it is called.
     */
    @Inject
    public AppDataManager(ApiHelper apiHelper, PreferencesHelper preferencesHelper, ApiGowHelper apiGowHelper) {
        this.apiHelper = apiHelper;
        this.preferencesHelper = preferencesHelper;
        this.apiGowHelper = apiGowHelper;
    }

    /**
     * Overloads are resolved by argument types at compile time. This version-string variant goes
     * to ApiHelper and yields a Boolean. The NeedUpdateRequest variant below goes to ApiGowHelper
     * and yields a full response object.
     */
    @Override
    public Observable<Boolean> checkIfNeedUpdate(String version, Context context) {
        return apiHelper.checkIfNeedUpdate(version, context);
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest request) {
        return apiHelper.login(request);
    }

    /**
     * The String-id variant of userType is served by ApiHelper and yields a bare String. The
     * UserTypeRequest overload goes to ApiGowHelper instead.
     */
    @Override
    public Observable<String> userType(String regId) {
        return apiHelper.userType(regId);
    }

    /**
     * The Fake methods are served by ApiHelper. Their AccountResponse and ProductResponse types
     * also come from getAccount and getFactibilidadProductos through ApiGowHelper, so the caller
     * picks the source only by which method it calls.
     */
    @Override
    public Observable<AccountResponse> getBillsFake() {
        return apiHelper.getBillsFake();
    }

    @Override
    public Observable<BillDetailResponse> getBillDetailFake(String accountId) {
        return apiHelper.getBillDetailFake(accountId);
    }

    @Override
    public Observable<List<HomePagerContent>> getHomePromotionsFake() {
        return apiHelper.getHomePromotionsFake();
    }

    @Override
    public Observable<ProductResponse> getProductsFake() {
        return apiHelper.getProductsFake();
    }

    /**
     * Reading, storing and clearing credentials all go through the same PreferencesHelper, so the
     * three calls share whatever storage that helper uses.
     */
    @Override
    public LoginCredentials getStoredCredentials() {
        return preferencesHelper.getStoredCredentials();
    }

    @Override
    public void setStoreCredentials(LoginCredentials credentials) {
        preferencesHelper.setStoreCredentials(credentials);
    }

    @Override
    public void clearStoredCredentials() {
        preferencesHelper.clearStoredCredentials();
    }

    /**
     * Logs in through ApiGowHelper and yields the same LoginResponse type as login above, which
     * goes to ApiHelper.
     */
    @Override
    public Observable<LoginResponse> gowLogin(LoginRequest loginRequest) {
        return apiGowHelper.gowLogin(loginRequest);
    }

    @Override
    public Observable<NeedUpdateResponse> checkIfNeedUpdate(NeedUpdateRequest request) {
        return apiGowHelper.checkIfNeedUpdate(request);
    }

    @Override
    public Observable<UserTypeResponse> userType(UserTypeRequest userTypeRequest) {
        return apiGowHelper.userType(userTypeRequest);
    }

    @Override
    public Observable<BillResponse> getBill(AccountRequest accountRequest) {
        return apiGowHelper.getBill(accountRequest);
    }

    @Override
    public Observable<AccountResponse> getAccount(AccountRequest accountRequest) {
        return apiGowHelper.getAccount(accountRequest);
    }

    @Override
    public Observable<ProductResponse> getFactibilidadProductos(ProductRequest productRequest) {
        return apiGowHelper.getFactibilidadProductos(productRequest);
    }

    @Override
    public Observable<ProductFormResponse> sendProductForm(ProductFormRequest productFormRequest) {
        return apiGowHelper.sendProductForm(productFormRequest);
    }

    @Override
    public Observable<HowHearAboutUsResponse> getItemsHowHearAboutUs(HowHearAboutUsRequest howHearAboutUsRequest) {
        return apiGowHelper.getItemsHowHearAboutUs(howHearAboutUsRequest);
    }

}
