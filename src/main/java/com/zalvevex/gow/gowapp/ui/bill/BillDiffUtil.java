/*
 * Tells DiffUtil how the old and new movement lists relate, so a RecyclerView adapter can update
 * only the rows that changed.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.zalvevex.gow.gowapp.data.models.MovementListables;

import java.util.List;

public class BillDiffUtil extends DiffUtil.Callback {

    List<? extends MovementListables> newMovements;
    List<? extends MovementListables> oldMovements;

    /**
     * The argument order is new list first, then old.
     */
    public BillDiffUtil(List<? extends MovementListables> newMovements, List<? extends MovementListables> oldMovements) {
        this.newMovements = newMovements;
        this.oldMovements = oldMovements;
    }

    @Override
    public int getOldListSize() {
        return oldMovements.size();
    }

    @Override
    public int getNewListSize() {
        return newMovements.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two rows count as the same item when their registry ids match by ==. Whether their
        // content changed is checked separately.
        return oldMovements.get(oldItemPosition).getId_registro() == newMovements.get(newItemPosition).getId_registro();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This relies on the movements' equals. Without an override, only the same instance counts
        // as unchanged.
        return oldMovements.get(oldItemPosition).equals(newMovements.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default payload is null, so changed rows are rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
