/*
 * Actions the bill screen can ask of its presenter: loading movements and bills, fetching one
 * bill's detail, and loading bills filtered by state.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import com.zalvevex.gow.gowapp.ui.base.MvpPresenter;

public interface BillMvpPresenter<V extends BillMvpView> extends MvpPresenter<V> {

    void getBillList(boolean clearList);
    void getBillDetail(String idBill);
    void getAccountList();
    void loadBillsByIdEstadoFactura(String idEstadoFactura, String page);
}
