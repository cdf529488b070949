/*
 * Extends ApiResponse with three lists, accesointernet, voip and wifi, plus an Integer cobertura.
 * The constructor fills only the lists, so cobertura stays null until setCobertura runs.
 */
package com.zalvevex.gow.gowapp.data.response;

import com.zalvevex.gow.gowapp.data.models.AccesoInternet;
import com.zalvevex.gow.gowapp.data.models.Voip;
import com.zalvevex.gow.gowapp.data.models.Wifi;

import java.util.List;

public class ProductResponse extends ApiResponse {


    /**
     * These fields are package-private, so other classes in this package can read or replace them
     * without going through the accessors.
     */
    Integer cobertura;
    List<AccesoInternet> accesointernet;
    List<Voip> voip;
    List<Wifi> wifi;

    /**
     * Stores the list references exactly as passed in, so later changes to those lists show
     * through the getters.
     */
    public ProductResponse(List<AccesoInternet> accesointernet, List<Voip> voip, List<Wifi> wifi) {
        this.accesointernet = accesointernet;
        this.voip = voip;
        this.wifi = wifi;
    }

    public Integer getCobertura() {
        return cobertura;
    }

    public void setCobertura(Integer cobertura) {
        this.cobertura = cobertura;
    }

    public List<AccesoInternet> getAccesointernet() {
        return accesointernet;
    }

    public void setAccesointernet(List<AccesoInternet> accesointernet) {
        this.accesointernet = accesointernet;
    }

    public List<Voip> getVoip() {
        return voip;
    }

    public void setVoip(List<Voip> voip) {
        this.voip = voip;
    }

    public List<Wifi> getWifi() {
        return wifi;
    }

    public void setWifi(List<Wifi> wifi) {
        this.wifi = wifi;
    }
}
