/*
 * Retrofit declarations for the first backend. Most are GETs whose variable part is a placeholder
 * segment filled from the @Path argument; only login sends a body.
 */
package com.zalvevex.gow.gowapp.data.network;

import com.zalvevex.gow.gowapp.data.models.BillDetailResponse;
import com.zalvevex.gow.gowapp.data.models.HomePagerContent;
import com.zalvevex.gow.gowapp.data.models.LoginResponse;
import com.zalvevex.gow.gowapp.data.request.LoginRequest;
import com.zalvevex.gow.gowapp.data.response.AccountResponse;
import com.zalvevex.gow.gowapp.data.response.ProductResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiServices {

    /**
     * The placeholder is named buildNumber but is filled from the buildVersion argument. Retrofit
     * URL-encodes the value into the path segment.
     */
    @GET("checkIfNeedUpdate/{buildNumber}")
    public Observable<Boolean> checkIfNeedUpdate(@Path("buildNumber") String buildVersion);

    @POST("login")
    public Observable<LoginResponse> login(@Body LoginRequest loginRequest);

    @GET("userType/{regId}")
    public Observable<String> userType(@Path("regId") String regId);

    @GET("bills")
    public Observable<AccountResponse> getBillsFake();

    @GET("bill/{billId}")
    public Observable<BillDetailResponse> getBillDetailFake(@Path("billId") String billId);

    @GET("homePromotion")
    public Observable<List<HomePagerContent>> getHomePromotionsFake();

    /**
     * The interface declares this as getFakeProduct, while ApiHelper calls it getProductsFake, so
     * AppApiHelper maps one name to the other.
     */
    @GET("fakeProducts")
    public Observable<ProductResponse> getFakeProduct();

}
