/*
 * Tells the injector how to build the HTTP stack. One OkHttpClient carrying MyServiceInterceptor,
 * one Gson converter and one RxJava2 call adapter, all singletons, are shared by two Retrofit
 * instances that differ only in base URL. The qualifiers keep the two chains apart: @BaseUrl feeds
 * @ApiRetrofit and then ApiServices, and @GowBaseUrl feeds @ApiGowRetrofit and then
 * ApiGowServices. A call through either service therefore passes through the same interceptor and
 * the same connect timeout.
 */
package com.zalvevex.gow.gowapp.di;

import com.zalvevex.gow.gowapp.data.network.ApiGowServices;
import com.zalvevex.gow.gowapp.data.network.ApiServices;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @Provides
    @ApiRetrofit
    @Singleton
    Retrofit provideApiRetrofit(@BaseUrl String baseUrl,
                             GsonConverterFactory gsonConverterFactory,
                             RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
                             OkHttpClient client) {
        // Retrofit's builder rejects a base URL that is not a valid HTTP or HTTPS address or whose
        // path does not end in '/'. A malformed @BaseUrl string therefore fails here, when this
        // binding is first built.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .client(client)
                .build();

    }

    @Provides
    @ApiGowRetrofit
    @Singleton
    Retrofit provideApiGowRetrofit(@GowBaseUrl String baseUrl,
                             GsonConverterFactory gsonConverterFactory,
                             RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
                             OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .client(client)
                .build();

    }

    @Provides
    @Singleton
    ApiServices provideApiServices(@ApiRetrofit Retrofit retrofit){
        // Retrofit.create returns a proxy whose methods turn the annotations on ApiServices into
        // calls against the @BaseUrl address.
        return retrofit.create(ApiServices.class);
    }

    @Provides
    @Singleton
    ApiGowServices provideApiGowServices(@ApiGowRetrofit Retrofit retrofit){
        return retrofit.create(ApiGowServices.class);
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory(){
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory(){
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(MyServiceInterceptor interceptor){

        // Only the connect timeout is set, to 10 seconds; the read and write timeouts stay at
        // OkHttp's defaults.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();

    }

}
