/*
 * Supplies a fragment whose entire view is the promo layout, inflated without attaching to the
 * container; the fragment holds no state and no logic.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevex.gow.gowapp.R;

public class PromoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promo, container, false);
    }
}
