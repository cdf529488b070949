/*
 * Retrofit endpoint declarations for the second backend. Each method POSTs its argument as the
 * request body to a relative path ending in .php, which Retrofit resolves against the base URL of
 * the instance that created this interface. The decoded response is emitted through an RxJava
 * Observable, so that Retrofit instance needs an RxJava2 call adapter and a converter for the body
 * types.
 */
package com.zalvevex.gow.gowapp.data.network;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiGowServices {

    @POST("login.php")
    Observable<LoginResponse> gowLogin(final @Body LoginRequest request);

    /**
     * checkIfNeedUpdate and userType have the same names as ApiServices methods. Here, though,
     * they post bodies to different paths and yield typed response objects instead of a Boolean or
     * String.
     */
    @POST("checkifneedupdate.php")
    Observable<NeedUpdateResponse> checkIfNeedUpdate(final @Body NeedUpdateRequest request);

    @POST("checkifregistered.php")
    Observable<UserTypeResponse> userType(final @Body UserTypeRequest request);

    /**
     * getBill and getAccount post the same AccountRequest type to different scripts, so changing
     * AccountRequest's fields changes both request bodies.
     */
    @POST("facturas.php")
    Observable<BillResponse> getBill(final @Body AccountRequest accountRequest);

    @POST("accountsummaries.php")
    Observable<AccountResponse> getAccount(final @Body AccountRequest accountRequest);

    @POST("factibildiadproductos.php")
    Observable<ProductResponse> getFactibilidadProductos(final @Body ProductRequest productRequest);

    @POST("newfact.php")
    Observable<ProductFormResponse> sendProductForm(@Body ProductFormRequest productFormRequest);

    @POST("params.php")
    Observable<HowHearAboutUsResponse> getItemsHowHearAboutUs(@Body HowHearAboutUsRequest howHearAboutUsRequest);
}
