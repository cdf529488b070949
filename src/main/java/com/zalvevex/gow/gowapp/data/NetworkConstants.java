/*
 * Base URLs for two REST backends and an image host, kept as compile-time string constants.
 */
package com.zalvevex.gow.gowapp.data;

public class NetworkConstants {
    public static final String BASE_URL = "https://192.168.0.26:1323/api/";
    public static final String BASE_URL_GOW = "https://backend.example/service/public/rest/";
    public static final String IMAGES_URL_GOW = "http://isp.example/images/";

}
