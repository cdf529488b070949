package com.zalvevex.gow.gowapp.data.request;

/**
 * Coverage query for one point; the coordinates travel as text.
 */
public class ProductRequest {

    private String token;
    private String latitud;
    private String longitud;

    public ProductRequest(String token, String latitud, String longitud) {
        this.token = token;
        this.latitud = latitud;
        this.longitud = longitud;
    }
}
