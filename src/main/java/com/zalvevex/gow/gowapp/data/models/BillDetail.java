package com.zalvevex.gow.gowapp.data.models;

/**
 * One line of a bill: what is charged and its amount.
 */
public class BillDetail {

    private String detalle;
    private String importe;

    public String getDetalle() {
        return detalle;
    }

    public String getImporte() {
        return importe;
    }
}
