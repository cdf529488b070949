/*
 * Fetches account movements and bills through the data manager on an IO thread and delivers the
 * results to the view on the main thread. getAccountList clears a shared movement list, loads one
 * page of account movements, then calls getBillList without clearing, so bills are appended to the
 * same list before it is sorted and handed to the view. Paging counters live in the view: each
 * request asks for the current page plus one and advances the counter only on success. Every
 * request shows loading first and hides it on both success and failure, and each subscription is
 * added to the composite disposable.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.data.models.MovementListables;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.request.AccountRequest;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BillPresenter <V extends BillMvpView> extends BasePresenter<V>
        implements BillMvpPresenter<V> {

    /**
     * Shared buffer in which account and bill pages accumulate. It is cleared by getAccountList
     * and by getBillList(true), and this same instance is passed to the view after sorting.
     */
    private List<MovementListables> movementListablesList = new ArrayList<>();

    @Inject
    public BillPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getBillDetail(String idBill) {
        getMvpView().showLoading();
        // Sends the token, the stored user, the next bill page and the bill id. Only the first
        // bill of the response is shown, so the response is expected to hold at least one.
        getCompositeDisposable().add(getDataManager().getBill(new AccountRequest(User.getUser().getGowToken(),
                getDataManager().getStoredCredentials().getUser(),
                String.valueOf(getMvpView().getCurrentPageBill() + 1),
                idBill))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    getMvpView().showBillDetailModal(response.getFactura().get(0));
                }, e -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Error al cargar las facturas.");
                }));
    }

    @Override
    public void getAccountList() {
        // Clearing here makes a refresh start from empty. The bill call that follows adds to this
        // list instead of replacing it.
        movementListablesList.clear();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getAccount(new AccountRequest(User.getUser().getGowToken(),
                getDataManager().getStoredCredentials().getUser(),
                String.valueOf(getMvpView().getCurrentPageAccount() + 1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    getMvpView().setDebt(response.getDeuda());
                    if (response.getMovementList() != null)
                    movementListablesList .addAll(response.getMovementList());
                    // The account page advances only after a successful response, so a failed call
                    // leaves the counter on the same page.
                    getMvpView().setCurrentPageAccount(getMvpView().getCurrentPageAccount() + 1);
                    // Total pages are derived from the record count, parsed from a string, and the
                    // page size.
                    getMvpView().setNumberPageAccount(getNumberOfPage(Integer.valueOf(response.getRegistros()), response.getRegistrosxpagina()));
                    // Chained after the account page. Passing false keeps the movements just
                    // added, so the bills merge into them.
                    getBillList(false);
                }, e -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Error al cargar las facturas.");
                }));
    }

    @Override
    public void getBillList(boolean clear) {
        // With false, the next page is appended to what is already held, both for paging and after
        // getAccountList.
        if (clear) movementListablesList.clear();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getBill(new AccountRequest(User.getUser().getGowToken(),
                getDataManager().getStoredCredentials().getUser(),
                String.valueOf(getMvpView().getCurrentPageBill() + 1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if (response.getFactura() != null)
                    movementListablesList.addAll(response.getFactura());
                    getMvpView().setCurrentPageBill(getMvpView().getCurrentPageBill() + 1);
                    getMvpView().setNumberPageBill(getNumberOfPage(Integer.valueOf(response.getRegistros()), response.getRegistrosxpagina()));
                    // Sorting uses the items' natural order, so account movements and bills end up
                    // interleaved in one sequence rather than grouped by source.
                    Collections.sort(movementListablesList);
                    // The view receives the presenter's own list instance.
                    getMvpView().updateAccountList(movementListablesList);
                }, e -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Error al cargar las facturas.");
                }));
    }

    @Override
    public void loadBillsByIdEstadoFactura(String idEstadoFactura,String page) {
        getMvpView().showLoading();
        // Here the page is passed as given, and the view's page counters are neither read nor
        // advanced.
        getCompositeDisposable().add(getDataManager().getBill(new AccountRequest(User.getUser().getGowToken(),
                getDataManager().getStoredCredentials().getUser(),
                page,idEstadoFactura,null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // State id "2" fills the paid list and "3" the pending list. Any other id only
                    // hides the loading indicator.
                    switch (idEstadoFactura) {
                        case "2":
                            getMvpView().updatePaidBills(response);
                            break;
                        case "3":
                            getMvpView().updatePendingBills(response);
                            break;
                    }
                }, e -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Error al cargar las facturas.");
                }));
    }



    // Number of pages needed for the rows, rounding up a partial page
    private Integer getNumberOfPage(Integer rows, Integer rowPerPage) {
        // Example: 25 rows at 10 per page gives 2 here, and the remainder of 5 raises it to 3.
        // Exactly 20 rows gives 2, and 0 rows gives 0. A page size of zero throws
        // ArithmeticException.
        Integer numberPage = rows/rowPerPage;
        numberPage = (rows % rowPerPage>0) ? numberPage + 1: numberPage;
        return numberPage;
    }
}
