/*
 * Holds the token, username and page sent with an account request, plus optional id_factura and
 * filter values. The three constructors differ only in which optional fields they fill, and every
 * field can be changed later through its setter.
 */
package com.zalvevex.gow.gowapp.data.request;

public class AccountRequest {

    private String token;
    private String username;
    private String page;
    private String id_factura;
    private String filter;

    /**
     * Leaves id_factura and filter null.
     */
    public AccountRequest(String token, String username, String page) {
        this.token = token;
        this.username = username;
        this.page = page;
    }

    /**
     * The argument order puts filter before id_factura, unlike the field order, so swapping these
     * two arguments stores each value in the other's field.
     */
    public AccountRequest(String token, String username, String page, String filter, String id_factura) {
        this.token = token;
        this.username = username;
        this.page = page;
        this.filter = filter;
        this.id_factura = id_factura;
    }

    /**
     * Leaves filter null. This form has the same first four String parameters as the five-argument
     * form, but here the fourth one is id_factura, not filter.
     */
    public AccountRequest(String token, String username, String page, String id_factura) {
        this.token = token;
        this.username = username;
        this.page = page;
        this.id_factura = id_factura;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getId_factura() {
        return id_factura;
    }

    public void setId_factura(String id_factura) {
        this.id_factura = id_factura;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
