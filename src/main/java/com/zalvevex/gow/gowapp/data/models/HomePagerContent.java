package com.zalvevex.gow.gowapp.data.models;

/**
 * One page of the home promo pager. contentType "typeUrl" makes contentData a web address and
 * "typePhone" a phone number.
 */
public class HomePagerContent {

    private String base64Image;
    private String contentType;
    private String contentData;

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentData() {
        return contentData;
    }
}
