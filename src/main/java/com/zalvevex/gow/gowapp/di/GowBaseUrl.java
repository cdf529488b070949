/*
 * Qualifier on the String that gives the base address for the ApiGowRetrofit client.
 */
package com.zalvevex.gow.gowapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface GowBaseUrl {
}
