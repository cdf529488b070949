/*
 * Extends ApiResponse with deuda and registros as strings, registrosxpagina as a nullable Integer,
 * and a list of Movement items. Each field stays null until it is set, so check registrosxpagina
 * before unboxing it and check the list before iterating it.
 */
package com.zalvevex.gow.gowapp.data.response;

import com.zalvevex.gow.gowapp.data.models.Movement;

import java.util.List;

public class AccountResponse extends ApiResponse {

    private String deuda;
    private List<Movement> movementlist;
    private String registros;
    private Integer registrosxpagina;

    public String getDeuda() {
        return deuda;
    }

    public void setDeuda(String deuda) {
        this.deuda = deuda;
    }

    /**
     * The accessor pair is spelled MovementList, while the field itself is the lowercase
     * movementlist.
     */
    public List<Movement> getMovementList() {
        return movementlist;
    }

    public void setMovementList(List<Movement> movementlist) {
        this.movementlist = movementlist;
    }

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

}
