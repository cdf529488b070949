package com.zalvevex.gow.gowapp.data.request;

public class HowHearAboutUsRequest {

    /**
     * Name of the parameter list asked for, e.g. "comoseentero".
     */
    private String param;

    public HowHearAboutUsRequest(String param) {
        this.param = param;
    }
}
