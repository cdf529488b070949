package com.zalvevex.gow.gowapp.data.request;

public class UserTypeRequest {

    /**
     * The device's Firebase registration id.
     */
    private String regid;

    public UserTypeRequest(String regid) {
        this.regid = regid;
    }
}
