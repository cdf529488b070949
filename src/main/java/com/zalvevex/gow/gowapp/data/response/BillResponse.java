/*
 * Extends ApiResponse with a list of Bill items held in factura, plus registros as a string and
 * registrosxpagina as an Integer. All three stay null until set, so unboxing registrosxpagina
 * needs a null check first.
 */
package com.zalvevex.gow.gowapp.data.response;

import com.zalvevex.gow.gowapp.data.models.Bill;

import java.util.List;

public class BillResponse extends ApiResponse {

    private String registros;
    private Integer registrosxpagina;
    private List<Bill> factura;

    public String getRegistros() {
        return registros;
    }

    public void setRegistros(String registros) {
        this.registros = registros;
    }

    public Integer getRegistrosxpagina() {
        return registrosxpagina;
    }

    public void setRegistrosxpagina(Integer registrosxpagina) {
        this.registrosxpagina = registrosxpagina;
    }

    public List<Bill> getFactura() {
        return factura;
    }

    public void setFactura(List<Bill> factura) {
        this.factura = factura;
    }
}
