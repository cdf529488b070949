/*
 * Supplies a fragment whose entire view is the telephony layout, inflated and returned unattached
 * so that the fragment manager adds it to the container itself.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevex.gow.gowapp.R;

public class TelephonyFragment extends Fragment{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_telephony, container, false);
    }
}
