/*
 * Tells DiffUtil how two lists of MovementListables rows differ, so the list only updates the rows
 * that changed. Rows are first matched by getId_registro. Matched rows are then compared with
 * equals to decide whether they need redrawing. A null list counts as empty.
 */
package com.zalvevex.gow.gowapp.data.CallBack;

import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.zalvevex.gow.gowapp.data.models.MovementListables;

import java.util.List;

import javax.annotation.Nullable;

public class MovementListDiffCallback extends DiffUtil.Callback {
    private List<MovementListables> mOldList;
    private List<MovementListables> mNewList;

    public MovementListDiffCallback(List<MovementListables> oldList, List<MovementListables> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size 0, so diffing from or to nothing treats every row on the other
        // side as inserted or removed.
        return mOldList != null ? mOldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewList != null ? mNewList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals treats two null ids as equal, so rows without an id match each other.
        // DiffUtil only passes positions below the reported sizes, so a null list is never indexed
        // here.
        return TextUtils.equals(mNewList.get(newItemPosition).getId_registro(), mOldList.get(oldItemPosition).getId_registro());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on the items' equals. Bill and Movement as shown do not override it, so for them
        // this is true only when both positions hold the same object instance.
        return mNewList.get(newItemPosition).equals(mOldList.get(oldItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        MovementListables newItem = mNewList.get(newItemPosition);
        MovementListables oldItem = mOldList.get(oldItemPosition);
        Bundle diff = new Bundle();

        if (diff.size() == 0) {
            return null;
        }

        return diff;
    }

}
