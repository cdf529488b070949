/*
 * Shows bills as generic cards and loads them in pages. The full constructor stores the page size,
 * the total record count as a string and the bill type. Binding the last row asks the host
 * Context, through BillAndAccountCardAdapter.IDetailModalShow, to load the next page. The host
 * hands each fetched page to updateList, which appends it to the rows already held rather than
 * replacing them and then dispatches a DiffUtil result. Otherwise rows bind as in
 * BillAndAccountCardAdapter: Movement rows hide the detail link, and other rows show it and open
 * the detail modal on click.
 */
package com.zalvevex.gow.gowapp.ui.Adapters;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.Bill;
import com.zalvevex.gow.gowapp.data.models.Movement;
import com.zalvevex.gow.gowapp.data.models.MovementListables;
import com.zalvevex.gow.gowapp.ui.bill.BillDiffUtil;

import java.util.ArrayList;
import java.util.List;

public class BillCardAdapter extends RecyclerView.Adapter<BillCardAdapter.GenericHolder> {

    private List<? extends MovementListables> billList;
    private Context context;
    /**
     * Page size, used to turn the row count into a page index; it is unboxed as a divisor, so it
     * must be non-null and non-zero whenever registros is set.
     */
    private Integer registrosxpagina;
    /**
     * Total number of records available, kept as text and parsed with Integer.valueOf on each
     * last-row bind; while it is null, no page is ever requested.
     */
    private String registros;
    /**
     * Passed back unchanged with every loadBills request.
     */
    private String billType;

    public class GenericHolder extends RecyclerView.ViewHolder {
        public TextView cardTitle;
        public TextView cardFirstField;
        public TextView cardSecondField;
        public TextView cardDate;
        public TextView showDetailText;
        public View separator;
        public ImageView iconReplay;
        public CardView card_view;

        public GenericHolder(View itemView) {
            super(itemView);
            cardTitle = itemView.findViewById(R.id.card_title);
            cardFirstField = itemView.findViewById(R.id.card_first_field);
            cardSecondField = itemView.findViewById(R.id.card_second_field);
            cardDate = itemView.findViewById(R.id.card_date);
            showDetailText = itemView.findViewById(R.id.select_product_text);
            separator = itemView.findViewById(R.id.separator_view);
            iconReplay = itemView.findViewById(R.id.icon_replay);
            card_view = itemView.findViewById(R.id.card_view);
        }
    }

    /**
     * Leaves the paging fields null, so the last-item bind requests no page.
     */
    public BillCardAdapter(List<? extends MovementListables> billList, Context context) {
        this.billList = billList;
        this.context = context;
    }

    /**
     * Paging constructor; when registros is null, it behaves like the two-argument constructor.
     */
    public BillCardAdapter(List<Bill> billList, Context context, Integer registrosxpagina, String registros, String billType) {
        this.billList = billList;
        this.context = context;
        this.registrosxpagina = registrosxpagina;
        this.registros = registros;
        this.billType = billType;
    }

    @Override
    public GenericHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_generic, parent, false);
        return new GenericHolder(v);
    }

    /**
     * The page index is the current row count divided by the page size. Example: with
     * registrosxpagina 10, registros "35" and 20 rows held, binding position 19 passes the check
     * because 20 < 35, and it calls loadBills(billType, 20 / 10 = 2).
     */
    @Override
    public void onBindViewHolder(final GenericHolder holder, final int position) {
        final MovementListables movement = billList.get(position);

        holder.cardTitle.setText(movement.getTitle());
        holder.cardFirstField.setText(movement.getFirstData());
        holder.cardSecondField.setText(movement.getSecondData());
        holder.cardDate.setText(movement.getDate());

        // Visibility is set in both branches because holders are recycled, so a row never keeps
        // the link state of a previous item.
        if (movement instanceof Movement) {
            holder.showDetailText.setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);
            holder.iconReplay.setVisibility(View.GONE);
        } else {
            holder.showDetailText.setVisibility(View.VISIBLE);
            holder.separator.setVisibility(View.VISIBLE);
            holder.iconReplay.setVisibility(View.VISIBLE);
            holder.showDetailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context instanceof BillAndAccountCardAdapter.IDetailModalShow) {
                        ((BillAndAccountCardAdapter.IDetailModalShow) context).openDetailModal(movement.getId_registro());
                    }
                }
            });
        }

        // Request the next page once the last item is shown and more records remain
        if (position == billList.size() - 1 && registros != null && billList.size() < Integer.valueOf(registros)) {
            ((BillAndAccountCardAdapter.IDetailModalShow)context).loadBills(billType, billList.size()/registrosxpagina);
        }
    }

    @Override
    public int getItemCount() {
        return this.billList.size();
    }

    /**
     * Copies the current rows and then the new page into a fresh ArrayList, so the diff against
     * the old list is normally an insertion at the end. The diff is taken before billList is
     * reassigned. Example: 20 held rows plus a page of 10 gives 30, and the next last-row bind, at
     * position 29, requests page 3 when registrosxpagina is 10, provided registros is above 30.
     */
    public void updateList(final List<? extends MovementListables> newList) {
        List<MovementListables> newLista = new ArrayList<>();
        newLista.addAll(billList);
        newLista.addAll(newList);
        final BillDiffUtil diffCallback = new BillDiffUtil(newLista, this.billList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.billList = newLista;
        diffResult.dispatchUpdatesTo(this);
    }
}
