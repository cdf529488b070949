/*
 * Backs the Producteable view of a Voip or Wifi product. Gson fills the fields from keys such as
 * id_producto and promo_precio, and the getters map them onto the interface. writeToParcel and the
 * Parcel constructor copy the fields in one fixed order. Subclasses supply CREATOR and pass their
 * Parcel to the protected constructor, so each read here must match the write order.
 */
package com.zalvevex.gow.gowapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields, Gson keys and parcelling shared by the products the wizard offers besides internet
 * access: Voip and Wifi. They stay separate classes because the product list tells them apart by
 * type.
 */
public abstract class OptionalProduct implements Producteable, Parcelable {
    @SerializedName("id_producto")
    private Integer idProducto;
    private String detalle;
    private Integer precio;
    @SerializedName("promo_precio")
    private Integer promoPrecio;
    @SerializedName("promo_duracion")
    private Integer promoDuracion;
    private String imagen;
    private Instalacion instalacion;

    @Override
    public Integer getProductId() {
        return idProducto;
    }

    @Override
    public String getTitle() {
        return detalle;
    }

    /**
     * The text is built from the raw price. A price of 2500 gives "Precio: $ 2500", and a missing
     * price gives "Precio: $ null".
     */
    @Override
    public String getSubtitle() {
        return "Precio: $ " + precio;
    }

    @Override
    public String getImageUrl() {
        return imagen;
    }

    @Override
    public Integer getPromoPrice() {
        return promoPrecio;
    }

    @Override
    public Integer getPromoDuration() {
        return promoDuracion;
    }

    @Override
    public Instalacion getInstalacion() {
        return instalacion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each nullable Integer is written as a marker byte, 0 for null or 1 followed by the int,
        // because a Parcel has no null int.
        if (idProducto == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(idProducto);
        }
        parcel.writeString(detalle);
        if (precio == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(precio);
        }
        if (promoPrecio == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(promoPrecio);
        }
        if (promoDuracion == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(promoDuracion);
        }
        parcel.writeString(imagen);
        // writeParcelable also records the class name. A null instalacion is written as null and
        // read back as null.
        parcel.writeParcelable(instalacion, i);
    }

    protected OptionalProduct(Parcel in) {
        if (in.readByte() == 0) {
            idProducto = null;
        } else {
            idProducto = in.readInt();
        }
        detalle = in.readString();
        if (in.readByte() == 0) {
            precio = null;
        } else {
            precio = in.readInt();
        }
        if (in.readByte() == 0) {
            promoPrecio = null;
        } else {
            promoPrecio = in.readInt();
        }
        if (in.readByte() == 0) {
            promoDuracion = null;
        } else {
            promoDuracion = in.readInt();
        }
        imagen = in.readString();
        // Instalacion's class loader is used to find the class named in the parcel when the nested
        // object is recreated.
        instalacion = in.readParcelable(Instalacion.class.getClassLoader());
    }

}
