/*
 * Stand-in for the Google Play services maps library (the real one needs the Play services app
 * and Google's map renderer, which can't be had here). A support Fragment (inflated from a layout
 * <fragment android:name=...>) whose view holds the plain map drawing, the zoom controls (view id
 * 1) and the my-location button (view id 2); both controls sit in a RelativeLayout, so their
 * LayoutParams are RelativeLayout.LayoutParams, and start hidden until UiSettings /
 * setMyLocationEnabled turn them on. getMapAsync runs onMapReady on the main looper once the view
 * exists.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private static final int ZOOM_CONTROLS_ID = 1;
    private static final int MY_LOCATION_BUTTON_ID = 2;

    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int margin = Math.round(12 * context.getResources().getDisplayMetrics().density);

        FrameLayout root = new FrameLayout(context);
        MapCanvasView canvasView = new MapCanvasView(context);
        root.addView(canvasView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout controls = new RelativeLayout(context);
        root.addView(controls, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.setId(ZOOM_CONTROLS_ID);
        Button zoomIn = new Button(context);
        zoomIn.setText("+");
        Button zoomOut = new Button(context);
        zoomOut.setText("\u2212");
        zoomControls.addView(zoomIn);
        zoomControls.addView(zoomOut);
        RelativeLayout.LayoutParams zoomParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        zoomParams.setMargins(margin, margin, margin, margin);
        zoomControls.setVisibility(View.GONE);
        controls.addView(zoomControls, zoomParams);

        ImageButton locationButton = new ImageButton(context);
        locationButton.setId(MY_LOCATION_BUTTON_ID);
        locationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        RelativeLayout.LayoutParams locationParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        locationParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        locationParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        locationParams.setMargins(margin, margin, margin, margin);
        locationButton.setVisibility(View.GONE);
        controls.addView(locationButton, locationParams);

        map = new GoogleMap(canvasView, zoomIn, zoomOut, zoomControls, locationButton);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverPending();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    /**
     * Unlike Play services, whose getMapAsync throws IllegalStateException off the main thread,
     * this stub makes no thread check. A callback added while there is no view waits in pending
     * until onViewCreated.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (getView() != null) {
            deliverPending();
        }
    }

    private void deliverPending() {
        final GoogleMap readyMap = map;
        if (readyMap == null) {
            return;
        }
        for (final OnMapReadyCallback callback : pending) {
            mainHandler.post(() -> callback.onMapReady(readyMap));
        }
        pending.clear();
    }
}
