/*
 * Wraps a single buildnumber string, set at construction and replaceable through its setter.
 */
package com.zalvevex.gow.gowapp.data.request;

public class NeedUpdateRequest {

    private String buildnumber;

    public NeedUpdateRequest(String buildnumber) {
        this.buildnumber = buildnumber;
    }

    public String getBuildnumber() {
        return buildnumber;
    }

    public void setBuildnumber(String buildnumber) {
        this.buildnumber = buildnumber;
    }
}
