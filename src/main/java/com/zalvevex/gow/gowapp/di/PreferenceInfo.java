/*
 * Runtime-retained injection qualifier that keeps bindings carrying it separate from unmarked
 * bindings of the same type.
 */
package com.zalvevex.gow.gowapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
