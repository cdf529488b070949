/*
 * App-facing contract for the first backend's calls, taking plain strings or a LoginRequest.
 * AppApiHelper fulfils it by forwarding each call to ApiServices.
 */
package com.zalvevex.gow.gowapp.data.network;

import android.content.Context;

import com.zalvevex.gow.gowapp.data.models.BillDetailResponse;
import com.zalvevex.gow.gowapp.data.models.HomePagerContent;
import com.zalvevex.gow.gowapp.data.models.LoginResponse;
import com.zalvevex.gow.gowapp.data.request.LoginRequest;
import com.zalvevex.gow.gowapp.data.response.AccountResponse;
import com.zalvevex.gow.gowapp.data.response.ProductResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ApiHelper {

    public Observable<Boolean> checkIfNeedUpdate(String buildVersion, Context context);

    /**
     * This is separate from ApiGowHelper's gowLogin, although both take a LoginRequest and yield a
     * LoginResponse, because they reach different services.
     */
    public Observable<LoginResponse> login(LoginRequest loginRequest);

    public Observable<String> userType(String regId);

    public Observable<AccountResponse> getBillsFake();

    public Observable<BillDetailResponse> getBillDetailFake(String billId);

    public Observable<List<HomePagerContent>> getHomePromotionsFake();

    public Observable<ProductResponse> getProductsFake();

}
