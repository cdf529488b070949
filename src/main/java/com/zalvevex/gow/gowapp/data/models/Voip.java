/*
 * VoIP product from the product list. All fields and parcelling are in OptionalProduct, and
 * CREATOR rebuilds a Voip through its Parcel constructor.
 */
package com.zalvevex.gow.gowapp.data.models;

import android.os.Parcel;

public class Voip extends OptionalProduct {
    public static final Creator<Voip> CREATOR = new Creator<Voip>() {
        @Override
        public Voip createFromParcel(Parcel in) {
            return new Voip(in);
        }

        @Override
        public Voip[] newArray(int size) {
            return new Voip[size];
        }
    };

    protected Voip(Parcel in) {
        super(in);
    }
}
