/*
 * Collects a product order in stages. Setters fill in the applicant, the chosen product ids, the
 * map coordinates and the session token, and Gson sends every non-transient field under keys such
 * as entrecalles and id_abono. Parcelling carries the whole object, including the three chosen
 * product objects, so screens can pass it along. writeToParcel and the Parcel constructor must
 * keep the same field order. The product getters let a later screen see what was picked, while the
 * request body carries only the ids.
 */
package com.zalvevex.gow.gowapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Product order: the applicant's data from the form, the chosen product ids and the map point.
 * The chosen products themselves are transient, so Gson leaves them out of the body; they travel
 * only in the parcel, for the summary page.
 */
public class ProductFormRequest implements Parcelable {
    /**
     * Rebuilds a request from a Parcel through the protected constructor. newArray only creates an
     * empty array of the given size.
     */
    public static final Creator<ProductFormRequest> CREATOR = new Creator<ProductFormRequest>() {
        @Override
        public ProductFormRequest createFromParcel(Parcel in) {
            return new ProductFormRequest(in);
        }

        @Override
        public ProductFormRequest[] newArray(int size) {
            return new ProductFormRequest[size];
        }
    };
    /**
     * Session token sent in the body. It is set only through setToken.
     */
    private String token;
    private String nombre;
    private String apellido;
    private String dni;
    private String email;
    private String telefono;
    private String direccion;
    @SerializedName("entrecalles")
    private String entreCalles;
    @SerializedName("comoseentero")
    private String comoSeEntero;
    /**
     * Nothing here ties these id strings to the product objects below. Each one is set by its own
     * setter.
     */
    @SerializedName("id_abono")
    private String idAbono;
    @SerializedName("id_voip")
    private String idVoip;
    @SerializedName("id_wifi")
    private String idProductoWifi;
    @SerializedName("regid")
    private String regId;
    /**
     * Coordinates of the map point, kept as text as in ProductRequest.
     */
    private String latitud;
    private String longitud;
    /**
     * Address of the point picked on the map, apart from the one typed in the form.
     */
    @SerializedName("direccion_mapa")
    private String direction;
    /**
     * transient keeps Gson from sending these fields, but writeToParcel still includes them, so
     * they survive being passed between screens.
     */
    private transient Producteable productoAccesoInternet;
    private transient Producteable productoVoip;
    private transient Producteable productoWifi;

    /**
     * Starts empty so the request can be built field by field; every field begins as null.
     */
    public ProductFormRequest() {
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getEntreCalles() {
        return entreCalles;
    }

    public void setEntreCalles(String entreCalles) {
        this.entreCalles = entreCalles;
    }

    public String getComoSeEntero() {
        return comoSeEntero;
    }

    public void setComoSeEntero(String comoSeEntero) {
        this.comoSeEntero = comoSeEntero;
    }

    public void setIdAbono(String idAbono) {
        this.idAbono = idAbono;
    }

    public void setIdVoip(String idVoip) {
        this.idVoip = idVoip;
    }

    public void setIdProductoWifi(String idProductoWifi) {
        this.idProductoWifi = idProductoWifi;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public Producteable getProductoAccesoInternet() {
        return productoAccesoInternet;
    }

    public void setProductoAccesoInternet(Producteable productoAccesoInternet) {
        this.productoAccesoInternet = productoAccesoInternet;
    }

    public Producteable getProductoVoip() {
        return productoVoip;
    }

    public void setProductoVoip(Producteable productoVoip) {
        this.productoVoip = productoVoip;
    }

    public Producteable getProductoWifi() {
        return productoWifi;
    }

    public void setProductoWifi(Producteable productoWifi) {
        this.productoWifi = productoWifi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all sixteen strings and then the three products. The Parcel constructor reads them
     * back in this same order, so a new field has to be added at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(token);
        parcel.writeString(nombre);
        parcel.writeString(apellido);
        parcel.writeString(dni);
        parcel.writeString(email);
        parcel.writeString(telefono);
        parcel.writeString(direccion);
        parcel.writeString(entreCalles);
        parcel.writeString(comoSeEntero);
        parcel.writeString(idAbono);
        parcel.writeString(idVoip);
        parcel.writeString(idProductoWifi);
        parcel.writeString(regId);
        parcel.writeString(latitud);
        parcel.writeString(longitud);
        parcel.writeString(direction);
        // Each product is written with its concrete class name, so a Voip or Wifi comes back as
        // the same subclass. A null product is written as null.
        parcel.writeParcelable(productoAccesoInternet, i);
        parcel.writeParcelable(productoVoip, i);
        parcel.writeParcelable(productoWifi, i);
    }

    /**
     * Reads the fields in write order. A product that was written as null comes back as null.
     */
    protected ProductFormRequest(Parcel in) {
        token = in.readString();
        nombre = in.readString();
        apellido = in.readString();
        dni = in.readString();
        email = in.readString();
        telefono = in.readString();
        direccion = in.readString();
        entreCalles = in.readString();
        comoSeEntero = in.readString();
        idAbono = in.readString();
        idVoip = in.readString();
        idProductoWifi = in.readString();
        regId = in.readString();
        latitud = in.readString();
        longitud = in.readString();
        direction = in.readString();
        // Producteable's class loader is used to load the concrete class named in the parcel, such
        // as Voip or Wifi, since the interface itself cannot be instantiated.
        productoAccesoInternet = in.readParcelable(Producteable.class.getClassLoader());
        productoVoip = in.readParcelable(Producteable.class.getClassLoader());
        productoWifi = in.readParcelable(Producteable.class.getClassLoader());
    }
}
