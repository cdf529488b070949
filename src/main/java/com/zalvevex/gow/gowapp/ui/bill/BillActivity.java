/*
 * Shows bills and account movements in one RecyclerView switched by three tabs, keeping a separate
 * adapter for each tab. onCreate injects the presenter, sets the layout, binds views, builds the
 * drawer and attaches the presenter; init then registers the tab listener and makes the first
 * request. The presenter answers through updatePaidBills, updatePendingBills and
 * updateAccountList. Each builds its tab's adapter when there is none or it is empty, and
 * otherwise adds the new items to it. Paging counters live here and are read and written by the
 * presenter through the view interface; loadMoreItems compares them to decide which list to
 * extend.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.Bill;
import com.zalvevex.gow.gowapp.data.models.BillDetail;
import com.zalvevex.gow.gowapp.data.models.MovementListables;
import com.zalvevex.gow.gowapp.data.response.BillResponse;
import com.zalvevex.gow.gowapp.ui.Adapters.BillAndAccountCardAdapter;
import com.zalvevex.gow.gowapp.ui.Adapters.BillCardAdapter;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity;
import com.zalvevex.gow.gowapp.utils.CommonUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillActivity extends BaseActivity
        implements BillMvpView, BillAndAccountCardAdapter.IDetailModalShow {

    @BindView(R.id.bill_tabs)
    TabLayout bill_tabs;
    @BindView(R.id.noBillsTextView)
    TextView noBillsTextView;
    @BindView(R.id.noBillsImageView)
    LinearLayout noBillsImageView;
    private BillAndAccountCardAdapter billsAdapter;
    private BillCardAdapter billsPaidAdapter;
    private BillCardAdapter billsPendingAdapter;
    /**
     * Page counts start at 0 and current pages at -1, so until the presenter sets them
     * loadMoreItems finds no page left: -1 < 0 - 1 is false.
     */
    private Integer numberPageAccount = 0;
    private Integer numberPageBill = 0;
    private Integer currentPageAccount = -1;
    private Integer currentPageBill = -1;
    private LinearLayoutManager mLayoutManager;
    /**
     * Created by getAccountList and wrapped by the movements adapter, so updateAccountList must
     * not run before getAccountList; init makes sure it runs first.
     */
    private List<MovementListables> movementListablesList ;

    @Inject
    BillMvpPresenter<BillMvpView> presenter;
    @BindView(R.id.bill_recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Injection fills presenter, which onCreate uses a few lines later.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        ButterKnife.bind(this);

        super.initDrawer();
        // Attaching before init matters because init sends the first request through the presenter
        // straight away.
        presenter.onAttach(this);

        init();
    }

    private void init() {

        // For each tab, a missing or empty adapter means hide both views and request page "0";
        // otherwise the cached adapter goes back on the list. Reselecting a tab does nothing.
        bill_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0://Pagadas
                        if(billsPaidAdapter==null || billsPaidAdapter.getItemCount() == 0) {
                            hideAll();
                            presenter.loadBillsByIdEstadoFactura("2", "0");
                        }else {
                            recyclerView.setAdapter(billsPaidAdapter);
                            // In this branch the adapter holds items, so this shows the list.
                            if(billsPaidAdapter==null || billsPaidAdapter.getItemCount() == 0)
                                hideRecycler();
                            else
                                showRecycler();
                        }

                        noBillsTextView.setText(getString(R.string.noPaidBillsString));
                        break;
                    case 1://No pagadas
                        if(billsPendingAdapter==null || billsPendingAdapter.getItemCount()==0) {
                            hideAll();
                            presenter.loadBillsByIdEstadoFactura("3", "0");
                        }else{
                            recyclerView.setAdapter(billsPendingAdapter);

                        }
                        // Unlike tab 0, this check also runs right after a request. With nothing
                        // cached it shows the empty placeholder at once, before any answer
                        // arrives.
                        if(billsPendingAdapter==null || billsPendingAdapter.getItemCount() == 0)
                            hideRecycler();
                        else
                            showRecycler();

                        noBillsTextView.setText(getString(R.string.noPendingBillsString));
                        break;
                    case 2://Movimientos
                        if(billsAdapter==null || billsAdapter.getItemCount()==0) {
                            hideAll();
                            presenter.getAccountList();
                        }else{
                            recyclerView.setAdapter(billsAdapter);

                        }
                        // As with tab 1, the placeholder shows while the movements request is
                        // pending.
                        if(billsAdapter==null || billsAdapter.getItemCount() == 0)
                            hideRecycler();
                        else
                            showRecycler();

                        noBillsTextView.setText(getString(R.string.noMovementsString));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The first request on opening is the same status "2", page "0" request that tab 0 makes.
        getAccountList();
    }

    @Override
    public void getAccountList() {
        // This layout manager is handed to the RecyclerView whenever any of the three adapters is
        // first installed.
        mLayoutManager = new LinearLayoutManager(this);
        movementListablesList = new ArrayList<>();
        presenter.loadBillsByIdEstadoFactura("2", "0");

    }

    @Override
    public void updateAccountList(List<MovementListables> movementListablesList) {

        // Appends to the list the adapter wraps. A new adapter is built only when there is none or
        // it is empty. Example: a first answer of 10 items builds the adapter over those 10; a
        // second answer of 5 grows the same list to 15, and notifyDataSetChanged redraws it.
        this.movementListablesList.addAll(movementListablesList);
        if (billsAdapter == null || billsAdapter.getItemCount()==0) {
            billsAdapter = new BillAndAccountCardAdapter(this.movementListablesList, this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(billsAdapter);
        }
        billsAdapter.notifyDataSetChanged();
        if(billsAdapter==null || billsAdapter.getItemCount() == 0)
            hideRecycler();
        else
            showRecycler();


    }

    /**
     * These counters are plain storage; the presenter decides their values.
     */
    @Override
    public Integer getNumberPageAccount() {
        return numberPageAccount;
    }

    @Override
    public Integer getNumberPageBill() {
        return numberPageBill;
    }

    @Override
    public Integer getCurrentPageAccount() {
        return currentPageAccount;
    }

    @Override
    public Integer getCurrentPageBill() {
        return currentPageBill;
    }

    @Override
    public void setNumberPageAccount(Integer numberPageAccount) {
        this.numberPageAccount = numberPageAccount;

    }

    @Override
    public void setNumberPageBill(Integer numberPageBill) {
        this.numberPageBill = numberPageBill;
    }

    @Override
    public void setCurrentPageAccount(Integer currentPageAccount) {
        this.currentPageAccount = currentPageAccount;
    }

    @Override
    public void setCurrentPageBill(Integer currentPageBill) {
        this.currentPageBill = currentPageBill;
    }

    @Override
    public List<MovementListables> getMovementListablesList() {

        return movementListablesList;
    }

    @Override
    public void setMovementListablesList(List<MovementListables> movementListablesList) {

        this.movementListablesList = movementListablesList;
    }

    @Override
    public void updatePaidBills(BillResponse bill) {
        if(billsPaidAdapter==null || billsPaidAdapter.getItemCount() == 0) {
            // A null bill list is replaced by an empty one before the adapter is built, so the
            // first build never receives null; later answers go to updateList as they come.
            if(bill.getFactura()==null) bill.setFactura(new ArrayList<>());
            // Status "2" is passed to the adapter along with the per-page and total counts from
            // the response.
            billsPaidAdapter = new BillCardAdapter(bill.getFactura(),this,bill.getRegistrosxpagina(),bill.getRegistros(),"2");
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(billsPaidAdapter);
        }else{
            billsPaidAdapter.updateList(bill.getFactura());
        }
        if(billsPaidAdapter==null || billsPaidAdapter.getItemCount() == 0)
            hideRecycler();
        else
            showRecycler();
    }

    /**
     * showRecycler and hideRecycler keep exactly one of the list and the placeholder visible;
     * hideAll hides both.
     */
    private void showRecycler() {
        recyclerView.setVisibility(View.VISIBLE);

        noBillsImageView.setVisibility(View.GONE);
    }
    private void hideRecycler() {
        recyclerView.setVisibility(View.GONE);
        noBillsImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the UI thread before the request starts, so the answer's views always come after it.
     */
    private void hideAll() {
        recyclerView.setVisibility(View.GONE);
        noBillsImageView.setVisibility(View.GONE);

    }

    @Override
    public void updatePendingBills(BillResponse bill) {
        if(billsPendingAdapter==null || billsPendingAdapter.getItemCount()==0) {
            // If the first answer has no list, no adapter is built and the placeholder shows; the
            // next selection of this tab requests again.
            if(bill.getFactura()!=null) {
                if(bill.getFactura()==null) bill.setFactura(new ArrayList<>());
                billsPendingAdapter = new BillCardAdapter(bill.getFactura(),this,bill.getRegistrosxpagina(),bill.getRegistros(),"3");
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(billsPendingAdapter);
            }
        }else{
            billsPendingAdapter.updateList(bill.getFactura());
        }
        if(billsPendingAdapter==null || billsPendingAdapter.getItemCount() == 0)
            hideRecycler();
        else
            showRecycler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter on destroy, pairing with onAttach in onCreate.
        presenter.onDetach();
    }

    @Override
    public void openDetailModal(String id_factura) {
        // Card taps arrive here through the adapter callback, and the presenter is asked for the
        // detail of that id.
        presenter.getBillDetail(id_factura);
    }

    @Override
    public void loadMoreItems() {
        // Account pages are extended first; bill pages only once the account pages are used up.
        // Example: numberPageAccount 3 and currentPageAccount 1 gives 1 < 2, so more account items
        // are requested; at currentPageAccount 2 it moves on to bills.
        if(currentPageAccount < numberPageAccount-1) {//Si todavia quedan paginas
            presenter.getAccountList();
        }else if (currentPageBill < numberPageBill-1){
            presenter.getBillList(true);
        }
    }

    @Override
    public void loadBills(String status, int page) {
        // The page number goes to the presenter as a decimal string.
        presenter.loadBillsByIdEstadoFactura(status, String.valueOf(page));
    }


    @Override
    public void showBillDetailModal(Bill bill) {

        final Dialog dialog = new Dialog(BillActivity.this);

        LayoutInflater layoutInflater
                = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then set as the dialog's content below.
        final RelativeLayout popupView = (RelativeLayout) layoutInflater.inflate(R.layout.dialog_bill_detail, null);
        TextView billDetail = popupView.findViewById(R.id.billdetail_textview);
        TextView expirationDate = popupView.findViewById(R.id.expirationdate_textview);
        TextView voucher = popupView.findViewById(R.id.voucher_textview);
        TextView userName = popupView.findViewById(R.id.username_textview);
        TextView clientId = popupView.findViewById(R.id.clientid_textview);
        TextView address = popupView.findViewById(R.id.address_textview);
        TextView billBalance = popupView.findViewById(R.id.billBalance_textview);
        TextView closeModal = popupView.findViewById(R.id.closeBillDetailModal);
        ImageView bCodeImageView = popupView.findViewById(R.id.barCodeImage);
        // The barcode image is decoded from Base64 only when the bill carries one; otherwise the
        // layout's image stays.
        if (bill.getB64barcode()!=null) {
            bCodeImageView.setImageBitmap(CommonUtils.decodeBase64(bill.getB64barcode()));
        }

        voucher.setText(bill.getId_factura());
        userName.setText(bill.getSaludo()+" "+bill.getNombre()+" "+bill.getApellido());
        clientId.setText(bill.getId_cliente());
        address.setText(bill.getCalle());
        billBalance.setText("$ "+bill.getImporte());

        expirationDate.setText(bill.getFechavencimiento());

        closeModal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialog.setContentView(popupView);

        final LinearLayout detailBox = popupView.findViewById(R.id.detailBox);
        // One row per bill detail is appended to detailBox, with each amount prefixed by "$ ".
        // getDetalle must not return null, or the loop throws.
        for (BillDetail detail: bill.getDetalle() ) {
            final View detailView = layoutInflater.inflate(R.layout.bill_detail_layout, null);
            TextView billDetailTextView = detailView.findViewById(R.id.bill_detail_description);
            TextView billDetailValueTextView = detailView.findViewById(R.id.bill_detail_value);
            billDetailTextView.setText(detail.getDetalle());
            billDetailValueTextView.setText("$ "+detail.getImporte());
            detailBox.addView(detailView);
        }


        dialog.show();

    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void setDebt(String debt) {

    }
}
