/*
 * Holds a product's installation price and short description. Gson reads them, with desc_corta as
 * the description key, and they are carried between screens in a Parcel. The Parcel constructor,
 * which CREATOR calls, must read the fields in exactly the order writeToParcel writes them.
 */
package com.zalvevex.gow.gowapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Installation charge of a product. Parcelable so it travels inside the products it belongs to.
 */
public class Instalacion implements Parcelable {
    public static final Creator<Instalacion> CREATOR = new Creator<Instalacion>() {
        @Override
        public Instalacion createFromParcel(Parcel in) {
            return new Instalacion(in);
        }

        @Override
        public Instalacion[] newArray(int size) {
            return new Instalacion[size];
        }
    };
    private Integer precio;
    @SerializedName("desc_corta")
    private String descCorta;

    public Integer getPrecio() {
        return precio;
    }

    public String getDescCorta() {
        return descCorta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A Parcel cannot hold a null int, so a marker byte comes first: 0 for null, or 1 followed
        // by the value. For example, precio 1500 writes 1 and then 1500.
        if (precio == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(precio);
        }
        parcel.writeString(descCorta);
    }

    protected Instalacion(Parcel in) {
        if (in.readByte() == 0) {
            precio = null;
        } else {
            precio = in.readInt();
        }
        descCorta = in.readString();
    }
}
