/*
 * Single gateway to both backends. It implements ApiHelper and ApiGowHelper and routes each call
 * to one of the two injected Retrofit interfaces, adding no caching, retry, threading or
 * transformation, so subscribing, scheduling and error handling rest with the caller. Methods up
 * to getProductsFake go to ApiServices, and gowLogin onward go to ApiGowServices. Because both
 * contracts declare checkIfNeedUpdate and userType, those names are overloaded here, and Java
 * picks the target by argument type.
 */
package com.zalvevex.gow.gowapp.data.network;

import android.content.Context;

import com.zalvevex.gow.gowapp.data.models.BillDetailResponse;
import com.zalvevex.gow.gowapp.data.models.HomePagerContent;
import com.zalvevex.gow.gowapp.data.models.LoginResponse;
import com.zalvevex.gow.gowapp.data.models.ProductFormRequest;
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

public class AppApiHelper implements ApiHelper, ApiGowHelper{

    /**
     * Both fields are set once in the constructor and never replaced, so a given AppApiHelper
     * always talks to the same two service instances.
     */
    private final ApiServices apiServices;
    private final ApiGowServices apiGowServices;

    @Inject
    public AppApiHelper(ApiServices apiServices, ApiGowServices apiGowServices) {
        this.apiServices = apiServices;
        this.apiGowServices = apiGowServices;
    }

    @Override
    public Observable<Boolean> checkIfNeedUpdate(String buildVersion, Context context) {
        // The build string becomes the final path segment, so "42" requests checkIfNeedUpdate/42,
        // and the Observable emits the decoded Boolean.
        return apiServices.checkIfNeedUpdate(buildVersion);
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest loginRequest) {
        return apiServices.login(loginRequest);
    }

    @Override
    public Observable<String> userType(String regId) {
        return apiServices.userType(regId);
    }

    @Override
    public Observable<AccountResponse> getBillsFake() {
        return apiServices.getBillsFake();
    }

    @Override
    public Observable<BillDetailResponse> getBillDetailFake(String billId) {
        return apiServices.getBillDetailFake(billId);
    }

    @Override
    public Observable<List<HomePagerContent>> getHomePromotionsFake() {
        return apiServices.getHomePromotionsFake();
    }

    @Override
    public Observable<ProductResponse> getProductsFake() {
        // The name differs from the ApiServices method it calls, so renaming either side means
        // updating this mapping.
        return apiServices.getFakeProduct();
    }

    @Override
    public Observable<LoginResponse> gowLogin(final LoginRequest request) {
        return apiGowServices.gowLogin(request);
    }

    @Override
    public Observable<NeedUpdateResponse> checkIfNeedUpdate(final NeedUpdateRequest request) {
        // This overload is chosen when a NeedUpdateRequest is passed, and it posts to
        // checkifneedupdate.php rather than the GET path used by the String overload.
        return apiGowServices.checkIfNeedUpdate(request);
    }
    @Override
    public Observable<UserTypeResponse> userType(final UserTypeRequest request) {
        return apiGowServices.userType(request);
    }

    @Override
    public Observable<BillResponse> getBill(AccountRequest accountRequest) {
        return apiGowServices.getBill(accountRequest);
    }
    @Override
    public Observable<AccountResponse> getAccount(final AccountRequest accountRequest) {
        return apiGowServices.getAccount(accountRequest);
    }

    @Override
    public Observable<ProductResponse> getFactibilidadProductos(final ProductRequest productRequest) {
        return apiGowServices.getFactibilidadProductos(productRequest);
    }

    @Override
    public Observable<ProductFormResponse> sendProductForm(ProductFormRequest productFormRequest) {
        return apiGowServices.sendProductForm(productFormRequest);
    }

    @Override
    public Observable<HowHearAboutUsResponse> getItemsHowHearAboutUs(HowHearAboutUsRequest howHearAboutUsRequest) {
        return apiGowServices.getItemsHowHearAboutUs(howHearAboutUsRequest);
    }
}
