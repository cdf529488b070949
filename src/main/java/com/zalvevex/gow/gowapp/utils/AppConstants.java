/*
 * Holds shared constants, here the preferences store name used across the app.
 */
package com.zalvevex.gow.gowapp.utils;

public class AppConstants {

    public final static String PREF_NAME = "gow_pref";

}
