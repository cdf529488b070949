/*
 * Wi-Fi product from the product list. All fields and parcelling are in OptionalProduct, and
 * CREATOR rebuilds a Wifi through its Parcel constructor.
 */
package com.zalvevex.gow.gowapp.data.models;

import android.os.Parcel;

public class Wifi extends OptionalProduct {
    public static final Creator<Wifi> CREATOR = new Creator<Wifi>() {
        @Override
        public Wifi createFromParcel(Parcel in) {
            return new Wifi(in);
        }

        @Override
        public Wifi[] newArray(int size) {
            return new Wifi[size];
        }
    };

    protected Wifi(Parcel in) {
        super(in);
    }
}
