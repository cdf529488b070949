/*
 * Operations the bill presenter calls on its screen. The screen keeps separate current-page and
 * total-page counters for account movements and for bills. It receives the merged movement list,
 * shows a bill's detail, fills the paid or pending bill lists and displays the debt.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import com.zalvevex.gow.gowapp.data.models.Bill;
import com.zalvevex.gow.gowapp.data.models.MovementListables;
import com.zalvevex.gow.gowapp.data.response.BillResponse;
import com.zalvevex.gow.gowapp.ui.base.MvpView;

import java.util.List;

interface BillMvpView extends MvpView {

    /**
     * The presenter reads the current page and sends that value plus one, so a counter at zero
     * requests page 1.
     */
    Integer getCurrentPageAccount();
    void setCurrentPageAccount(Integer currentPageAccount);
    Integer getNumberPageAccount();
    void setNumberPageAccount(Integer numberPageAccount);
    Integer getCurrentPageBill();
    void setCurrentPageBill(Integer currentPageBill);
    Integer getNumberPageBill();
    void setNumberPageBill(Integer numberPageBill);
    List<MovementListables> getMovementListablesList();
    void setMovementListablesList(List<MovementListables> movementListablesList);
    void updateAccountList(List<MovementListables> movementListablesList);
    void getAccountList();
    void showBillDetailModal(Bill bill);
    void updatePaidBills(BillResponse response);
    void updatePendingBills(BillResponse response);
    void setDebt(String debt);
}
