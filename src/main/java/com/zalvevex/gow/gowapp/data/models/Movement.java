/*
 * Account movement row shown through MovementListables. The title is its detail text, and the
 * amount text is picked from whichever of debit or credit parses as positive. The date is the
 * transaction date, parsed by DateUtils for sorting newest first. The row button is enabled only
 * for one operation code. Debit, credit and balance stay strings, and are parsed only to choose
 * which amount to display.
 */
package com.zalvevex.gow.gowapp.data.models;

import android.support.annotation.NonNull;

import com.zalvevex.gow.gowapp.utils.DateUtils;

import java.util.Date;

public class Movement implements MovementListables {
    private String id_registro;
    private String id_cliente;
    private String fecha_de_transaccion;
    private String detalle;
    private String debito;
    private String credito;
    private String codigo_operacion;
    private String unique_hash;
    private String saldo;

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getSaldo() {
        return saldo;
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
    }


    @Override
    public String getId_registro() {
        return id_registro;
    }

    public void setId_registro(String id_registro) {
        this.id_registro = id_registro;
    }

    @Override
    public String getTitle() {
        return detalle;
    }

    /**
     * Debit is checked before credit, and the original string is shown rather than the parsed
     * float. For example, debito "0" and credito "150.50" give "Monto: $ 150.50", and a positive
     * debit wins even when credit is also positive. Any parse failure, including a null string,
     * jumps to the catch and gives "Monto: $ 0". That includes an unparsable debit while credit is
     * valid.
     */
    @Override
    public String getSecondData() {
        try {
            if (Float.parseFloat(debito) > 0) {
                return "Monto: $ " + debito;
            } else if (Float.parseFloat(credito) > 0) {
                return "Monto: $ " + credito;
            } else
                return "Monto: $ " + 0;
        } catch (Exception e) {
            return "Monto: $ " + 0;
        }
    }

    @Override
    public String getDate() {
        return fecha_de_transaccion;
    }

    @Override
    public Date getParsedDate() {
        return DateUtils.parseDate(getFecha_de_transaccion());
    }

    @Override
    public boolean showButton() {
        // Calling equals on the literal is null-safe, so a missing codigo_operacion simply hides
        // the button.
        if("Pig".equals(codigo_operacion)){
            return true;
        }
        return false;
    }

    public String getId_cliente() {
        return id_cliente;
    }

    public void setId_cliente(String id_cliente) {
        this.id_cliente = id_cliente;
    }

    public String getUnique_hash() {
        return unique_hash;
    }

    public void setUnique_hash(String unique_hash) {
        this.unique_hash = unique_hash;
    }

    public String getCodigo_operacion() {
        return codigo_operacion;
    }

    public void setCodigo_operacion(String codigo_operacion) {
        this.codigo_operacion = codigo_operacion;
    }

    public String getFecha_de_transaccion() {
        return fecha_de_transaccion;
    }

    public void setFecha_de_transaccion(String fecha_de_transaccion) {
        this.fecha_de_transaccion = fecha_de_transaccion;
    }

    public String getCredito() {
        return credito;
    }

    public void setCredito(String credito) {
        this.credito = credito;
    }

    public String getDebito() {
        return debito;
    }

    public void setDebito(String debito) {
        this.debito = debito;
    }

    /**
     * Same reversed date order as Bill, so movements and bills interleave newest first when sorted
     * together. Both parsed dates must be non-null.
     */
    @Override
    public int compareTo(@NonNull MovementListables movementListables) {
        return  movementListables.getParsedDate().compareTo(getParsedDate());
    }

    /**
     * Always null, so whoever renders the row has to handle a missing first line.
     */
    @Override
    public String getFirstData() {
        return null;
    }

}
