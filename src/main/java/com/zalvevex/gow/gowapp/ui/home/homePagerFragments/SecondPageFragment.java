/*
 * Shows the second home pager page by inflating a fixed layout; it holds no state and reacts to no
 * input.
 */
package com.zalvevex.gow.gowapp.ui.home.homePagerFragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevex.gow.gowapp.R;

public class SecondPageFragment extends Fragment {

    public SecondPageFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment machinery
        // instead of doing it here.
        return inflater.inflate(R.layout.fragment_home_second_page, container, false);
    }
}
