/*
 * Declares the app-facing calls for the second backend. Each call takes a request object and
 * returns an RxJava Observable of its response. AppImplementation in AppApiHelper hands every
 * argument unchanged to the ApiGowServices method of the same name.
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

public interface ApiGowHelper {

    Observable<LoginResponse> gowLogin(final LoginRequest request);

    Observable<NeedUpdateResponse> checkIfNeedUpdate(final NeedUpdateRequest request);

    Observable<UserTypeResponse> userType(final UserTypeRequest request);

    /**
     * The same AccountRequest type feeds both getBill and getAccount. Only the response type and,
     * in ApiGowServices, the target script differ.
     */
    Observable<BillResponse> getBill(final @Body AccountRequest accountRequest);

    Observable<AccountResponse> getAccount(final @Body AccountRequest accountRequest);

    Observable<ProductResponse> getFactibilidadProductos(final @Body ProductRequest productRequest);

    /**
     * Unlike the other methods, sendProductForm takes its request type from the models package
     * rather than the request package.
     */
    Observable<ProductFormResponse> sendProductForm(@Body ProductFormRequest productFormRequest);

    Observable<HowHearAboutUsResponse> getItemsHowHearAboutUs(@Body HowHearAboutUsRequest howHearAboutUsRequest);

}
