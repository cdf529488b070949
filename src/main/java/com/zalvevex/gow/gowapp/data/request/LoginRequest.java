/*
 * Holds the credentials and device details for a login. Only username and password can be read
 * back; the device fields can only be written, through their setters.
 */
package com.zalvevex.gow.gowapp.data.request;

/**
 * Login body: the device data PhoneDataUtils fills in, plus the username and password.
 */
public class LoginRequest {

    private String username;
    private String password;
    /**
     * These field names, snake_case included, are the names Gson uses as keys, since no
     * SerializedName annotation renames them.
     */
    private String api_sdk;
    private String brand;
    private String device_id;
    private String model;
    private String os;
    private String regid;
    private String app_buildnumber;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setApi_sdk(String api_sdk) {
        this.api_sdk = api_sdk;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setRegid(String regid) {
        this.regid = regid;
    }

    public void setApp_buildnumber(String app_buildnumber) {
        this.app_buildnumber = app_buildnumber;
    }
}
