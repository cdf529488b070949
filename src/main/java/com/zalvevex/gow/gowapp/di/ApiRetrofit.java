/*
 * Runtime-retained qualifier marking the Retrofit binding that NetworkModule builds from the
 * BaseUrl string.
 */
package com.zalvevex.gow.gowapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRetrofit {
}
