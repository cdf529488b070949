package com.zalvevex.gow.gowapp.data.models;

import android.os.Parcelable;

/**
 * What the product lists show of any product (internet access, VoIP or Wi-Fi). Parcelable so the
 * products travel in fragment arguments.
 */
public interface Producteable extends Parcelable {

    Integer getProductId();

    String getTitle();

    String getSubtitle();

    String getImageUrl();

    /**
     * Null when the product has no promotion.
     */
    Integer getPromoPrice();

    /**
     * Promotion length in days.
     */
    Integer getPromoDuration();

    /**
     * Null when the product has no installation charge.
     */
    Instalacion getInstalacion();
}
