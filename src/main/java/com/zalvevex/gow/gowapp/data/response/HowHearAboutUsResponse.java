package com.zalvevex.gow.gowapp.data.response;

public class HowHearAboutUsResponse extends ApiResponse {

    /**
     * The options in one string separated by '|', for example "a|b|c".
     */
    private String data;

    public String getData() {
        return data;
    }
}
