/*
 * Binds a list of MovementListables into generic cards for a RecyclerView, using the Context given
 * at construction as the host that receives callbacks. onCreateViewHolder inflates
 * card_view_generic, and GenericHolder caches that layout's child views. onBindViewHolder fills
 * the four text fields from the item and decides for each row whether the detail link is shown.
 * The host is cast to IDetailModalShow to open a detail modal when the link is tapped and to ask
 * for more items when the last row binds. updateList swaps in a whole new list and lets DiffUtil
 * send the changed ranges to the RecyclerView.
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
import com.zalvevex.gow.gowapp.data.models.Movement;
import com.zalvevex.gow.gowapp.data.models.MovementListables;
import com.zalvevex.gow.gowapp.ui.bill.BillDiffUtil;

import java.util.List;

public class BillAndAccountCardAdapter extends RecyclerView.Adapter<BillAndAccountCardAdapter.GenericHolder> {

    /**
     * The list passed in is stored as the same reference, not copied here, and updateList replaces
     * that reference.
     */
    private List<? extends MovementListables> adapterMethodsList;
    private Context context;

    /**
     * Callbacks the host Context is expected to implement, and both adapters in this package cast
     * their context to it: openDetailModal receives a record id, loadBills a bill type and a page
     * index, and loadMoreItems takes no arguments.
     */
    public interface IDetailModalShow {
        void openDetailModal(String registro_id);
        void loadBills(String billType, int page);
        void loadMoreItems();
    }

    /**
     * Looks up each card child view once per inflated layout, so that binding only sets text,
     * visibility and listeners.
     */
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

    public BillAndAccountCardAdapter(List<? extends MovementListables> adapterMethodsList, Context context) {
        this.adapterMethodsList = adapterMethodsList;
        this.context = context;
    }

    @Override
    public GenericHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_generic, parent, false);
        return new GenericHolder(v);
    }

    @Override
    public void onBindViewHolder(final GenericHolder holder, final int position) {
        final MovementListables movement = adapterMethodsList.get(position);

        holder.cardTitle.setText(movement.getTitle());
        holder.cardFirstField.setText(movement.getFirstData());
        holder.cardSecondField.setText(movement.getSecondData());
        holder.cardDate.setText(movement.getDate());

        // Movement rows are display-only, with the link, separator and icon hidden, while any
        // other MovementListables shows them and gets a click listener. Both branches set
        // visibility because holders are recycled, so a view hidden for a Movement would otherwise
        // stay hidden when the holder is reused for another kind of row.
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
                    // When the host does not implement the interface, the tap does nothing.
                    if (context instanceof IDetailModalShow) {
                        ((IDetailModalShow) context).openDetailModal(movement.getId_registro());
                    }
                }
            });
        }

        // Reaching the last item asks the host for more
        if (position == adapterMethodsList.size() - 1) {
            ((IDetailModalShow)context).loadMoreItems();
        }
    }

    @Override
    public int getItemCount() {
        return this.adapterMethodsList.size();
    }

    /**
     * The diff is calculated while adapterMethodsList still holds the old rows, so the result
     * describes the change from old to new. dispatchUpdatesTo runs only after the field is
     * reassigned, so getItemCount and onBindViewHolder already see the new list when the
     * RecyclerView reacts.
     */
    public void updateList(final List<? extends MovementListables> newList) {
        final BillDiffUtil diffCallback = new BillDiffUtil(newList, this.adapterMethodsList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.adapterMethodsList = newList;
        diffResult.dispatchUpdatesTo(this);
    }
}
