/*
 * Product model for an internet-access offer. Gson fills it from JSON, with @SerializedName
 * mapping snake_case keys to the camelCase fields. It is exposed to shared code through
 * Producteable, where getTitle, getSubtitle and the promo getters map onto its own fields. It is
 * Parcelable so it can travel in a Bundle or Intent. writeToParcel and the Parcel constructor must
 * read and write the same fields in the same order.
 */
package com.zalvevex.gow.gowapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccesoInternet implements Producteable, Parcelable {
    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor, and to
     * size arrays of them.
     */
    public static final Creator<AccesoInternet> CREATOR = new Creator<AccesoInternet>() {
        @Override
        public AccesoInternet createFromParcel(Parcel in) {
            return new AccesoInternet(in);
        }

        @Override
        public AccesoInternet[] newArray(int size) {
            return new AccesoInternet[size];
        }
    };
    @SerializedName("id_producto")
    public Integer idProducto;
    public String detalle;
    public Integer precio;
    public Integer ciclo;
    @SerializedName("promo_precio")
    public Integer promoPrecio;
    @SerializedName("promo_duracion")
    public Integer promoDuracion;
    public Integer idCategoria;
    public String imagen;
    @SerializedName("desc_corta")
    public String descCorta;
    @SerializedName("desc_larga")
    public String descLarga;
    /**
     * Nested object, written and read as its own Parcelable, so Instalacion must stay Parcelable
     * for this class to parcel.
     */
    public Instalacion instalacion;

    public Integer getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(Integer idProducto) {
        this.idProducto = idProducto;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public Integer getPrecio() {
        return precio;
    }

    public void setPrecio(Integer precio) {
        this.precio = precio;
    }

    public Integer getCiclo() {
        return ciclo;
    }

    public void setCiclo(Integer ciclo) {
        this.ciclo = ciclo;
    }

    public Integer getPromoPrecio() {
        return promoPrecio;
    }

    public void setPromoPrecio(Integer promoPrecio) {
        this.promoPrecio = promoPrecio;
    }

    public Integer getPromoDuracion() {
        return promoDuracion;
    }

    public void setPromoDuracion(Integer promoDuracion) {
        this.promoDuracion = promoDuracion;
    }


    public Integer getIdCategoria() {
        return idCategoria;
    }

    public void setIdCategoria(Integer idCategoria) {
        this.idCategoria = idCategoria;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getDescCorta() {
        return descCorta;
    }

    public void setDescCorta(String descCorta) {
        this.descCorta = descCorta;
    }

    public String getDescLarga() {
        return descLarga;
    }

    public void setDescLarga(String descLarga) {
        this.descLarga = descLarga;
    }

    @Override
    public Instalacion getInstalacion() {
        return instalacion;
    }

    public void setInstalacion(Instalacion instalacion) {
        this.instalacion = instalacion;
    }

    /**
     * Producteable identity maps directly to idProducto, which may be null if the JSON lacked it.
     */
    @Override
    public Integer getProductId() {
        return idProducto;
    }

    @Override
    public String getTitle() {
        return detalle;
    }

    /**
     * Concatenates the raw Integer, so a price of 1500 gives "Precio: $ 1500" and a missing price
     * gives "Precio: $ null".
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


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable Integer is written as a presence byte followed by its value only when present.
     * For example, precio 1500 writes byte 1 then int 1500, and a null precio writes only byte 0.
     * Strings go through writeString, which also carries null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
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
        if (ciclo == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(ciclo);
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
        if (idCategoria == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(idCategoria);
        }
        parcel.writeString(imagen);
        parcel.writeString(descCorta);
        parcel.writeString(descLarga);
        // writeParcelable records the concrete class name before the data, and a null instalacion
        // is written as a null marker that reads back as null.
        parcel.writeParcelable(instalacion, i);
    }

    /**
     * Mirrors writeToParcel field for field. Reading a presence byte of 0 restores null and skips
     * the int, so any change to the write order must be repeated here or every later field is
     * misread.
     */
    protected AccesoInternet(Parcel in) {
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
            ciclo = null;
        } else {
            ciclo = in.readInt();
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
        if (in.readByte() == 0) {
            idCategoria = null;
        } else {
            idCategoria = in.readInt();
        }
        imagen = in.readString();
        descCorta = in.readString();
        descLarga = in.readString();
        // Passes Instalacion's class loader so the recorded class name can be resolved when
        // unparceling.
        instalacion = in.readParcelable(Instalacion.class.getClassLoader());
    }

}
