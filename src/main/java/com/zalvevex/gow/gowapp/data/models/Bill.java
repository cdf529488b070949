/*
 * Invoice record whose fields are all kept as raw strings, with one list of BillDetail lines. It
 * implements MovementListables so invoices can share a list with Movement rows. Through that
 * interface, getId_registro maps to id_factura and the display text is built from the invoice
 * number, amount and due date. Ordering uses the creation date parsed by DateUtils, newest first.
 * Dates and amounts are never converted, except the creation date during sorting, so whatever
 * format arrives is what the row shows.
 */
package com.zalvevex.gow.gowapp.data.models;

import android.support.annotation.NonNull;

import com.zalvevex.gow.gowapp.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class Bill implements MovementListables {
    /**
     * Doubles as the row identity returned by getId_registro, so the diff callback matches
     * invoices across list updates by this value.
     */
    private String id_factura;
    private String id_cliente;
    /**
     * The four date fields are plain strings. Only fechacreacion is ever parsed, in getParsedDate
     * for sorting.
     */
    private String fechacreacion;
    private String fechavencimiento;
    private String fechaenviado;
    private String fechacobrado;
    private String id_estadofactura;
    private String id_canaldepago;
    private String cdm;
    private String ccd;
    /**
     * Shown as-is in getFirstData, so no numeric formatting or rounding is applied.
     */
    private String importe;
    private String importe_internacional;
    private String fcp;
    private String id_contacto;
    private String nombre;
    private String apellido;
    private String saludo;
    private String razonsocial;
    private String documentotipo;
    private String documentonumero;
    private String calle;
    private String numero;
    private String localidad;
    private String provincia;
    private String id_pais;
    private String factura_internacional;
    private String cp;
    private String id_referer;
    /**
     * Line items of the invoice, returned as the same list reference that was set.
     */
    private List<BillDetail> detalle;
    private String b64barcode;

    public String getId_factura() {
        return id_factura;
    }

    public void setId_factura(String id_factura) {
        this.id_factura = id_factura;
    }

    public String getId_cliente() {
        return id_cliente;
    }

    public void setId_cliente(String id_cliente) {
        this.id_cliente = id_cliente;
    }

    public String getFechacreacion() {
        return fechacreacion;
    }

    public void setFechacreacion(String fechacreacion) {
        this.fechacreacion = fechacreacion;
    }

    public String getFechavencimiento() {
        return fechavencimiento;
    }

    public void setFechavencimiento(String fechavencimiento) {
        this.fechavencimiento = fechavencimiento;
    }

    public String getFechaenviado() {
        return fechaenviado;
    }

    public void setFechaenviado(String fechaenviado) {
        this.fechaenviado = fechaenviado;
    }

    public String getFechacobrado() {
        return fechacobrado;
    }

    public void setFechacobrado(String fechacobrado) {
        this.fechacobrado = fechacobrado;
    }

    public String getId_estadofactura() {
        return id_estadofactura;
    }

    public void setId_estadofactura(String id_estadofactura) {
        this.id_estadofactura = id_estadofactura;
    }

    public String getId_canaldepago() {
        return id_canaldepago;
    }

    public void setId_canaldepago(String id_canaldepago) {
        this.id_canaldepago = id_canaldepago;
    }

    public String getCdm() {
        return cdm;
    }

    public void setCdm(String cdm) {
        this.cdm = cdm;
    }

    public String getCcd() {
        return ccd;
    }

    public void setCcd(String ccd) {
        this.ccd = ccd;
    }

    public String getImporte() {
        return importe;
    }

    public void setImporte(String importe) {
        this.importe = importe;
    }

    public String getImporte_internacional() {
        return importe_internacional;
    }

    public void setImporte_internacional(String importe_internacional) {
        this.importe_internacional = importe_internacional;
    }

    public String getFcp() {
        return fcp;
    }

    public void setFcp(String fcp) {
        this.fcp = fcp;
    }

    public String getId_contacto() {
        return id_contacto;
    }

    public void setId_contacto(String id_contacto) {
        this.id_contacto = id_contacto;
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

    public String getSaludo() {
        return saludo;
    }

    public void setSaludo(String saludo) {
        this.saludo = saludo;
    }

    public String getRazonsocial() {
        return razonsocial;
    }

    public void setRazonsocial(String razonsocial) {
        this.razonsocial = razonsocial;
    }

    public String getDocumentotipo() {
        return documentotipo;
    }

    public void setDocumentotipo(String documentotipo) {
        this.documentotipo = documentotipo;
    }

    public String getDocumentonumero() {
        return documentonumero;
    }

    public void setDocumentonumero(String documentonumero) {
        this.documentonumero = documentonumero;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getLocalidad() {
        return localidad;
    }

    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getId_pais() {
        return id_pais;
    }

    public void setId_pais(String id_pais) {
        this.id_pais = id_pais;
    }

    public String getFactura_internacional() {
        return factura_internacional;
    }

    public void setFactura_internacional(String factura_internacional) {
        this.factura_internacional = factura_internacional;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getId_referer() {
        return id_referer;
    }

    public void setId_referer(String id_referer) {
        this.id_referer = id_referer;
    }

    public List<BillDetail> getDetalle() {
        return detalle;
    }

    public void setDetalle(List<BillDetail> detalle) {
        this.detalle = detalle;
    }

    public String getB64barcode() {
        return b64barcode;
    }

    public void setB64barcode(String b64barcode) {
        this.b64barcode = b64barcode;
    }

    /**
     * Exposes id_factura as the identifier used for diffing, so two bills with equal invoice
     * numbers are treated as the same row.
     */
    @Override
    public String getId_registro() {
        return getId_factura();
    }

    /**
     * For an id_factura of "123", this yields "Cupon de pago nro. 123". A null id yields "Cupon de
     * pago nro. null".
     */
    @Override
    public String getTitle() {
        return "Cupon de pago nro. " + id_factura;
    }

    /**
     * For an importe of "250.00", this yields "Monto: $ 250.00".
     */
    @Override
    public String getFirstData() {
        return "Monto: $ " + getImporte();
    }

    /**
     * Shows the due date string unchanged, while sorting uses the creation date instead.
     */
    @Override
    public String getSecondData() {
        return "Fecha de Vencimiento: " + getFechavencimiento();
    }

    /**
     * Returns the raw creation string. getParsedDate below gives the Date form of the same value.
     */
    @Override
    public String getDate() {
        return getFechacreacion();
    }


    /**
     * Delegates parsing to DateUtils, so the accepted format and the result for a bad string are
     * whatever that helper does.
     */
    @Override
    public Date getParsedDate() {
        return DateUtils.parseDate(getFechacreacion());
    }

    /**
     * Invoices never show the row button, unlike Movement, which enables it for one operation
     * code.
     */
    @Override
    public boolean showButton() {
        return false;
    }

    /**
     * Compares the other row's date to this one, which reverses natural order, so a bill created
     * after the other gives a negative result and sorts earlier. Both parsed dates must be
     * non-null, or the call throws NullPointerException.
     */
    @Override
    public int compareTo(@NonNull MovementListables movementListables) {
        return  movementListables.getParsedDate().compareTo(getParsedDate());
    }

}
