package com.zalvevex.gow.gowapp.data.response;

/**
 * Fields every backend answer carries. Callers compare code with "+OK"; msg holds the text sent
 * along with it.
 */
public class ApiResponse {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
