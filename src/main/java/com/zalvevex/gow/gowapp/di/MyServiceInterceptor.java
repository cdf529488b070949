/*
 * Holds a session token that setSessionToken may change at any time. Each request reads the token
 * once and, if it is set, sends it as the Authorization header.
 */
package com.zalvevex.gow.gowapp.di;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session token, once one is set, to every request of the shared OkHttpClient.
 */
public class MyServiceInterceptor implements Interceptor {

    private volatile String sessionToken;

    @Inject
    public MyServiceInterceptor() {
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read into a local once so that the null check and the header use the same
        // value, even if another thread changes the field in between.
        String token = sessionToken;
        if (token != null) {
            request = request.newBuilder()
                    .header("Authorization", token)
                    .build();
        }
        return chain.proceed(request);
    }
}
