/*
 * Stand-in for the Google Play services maps library (the real one needs the Play services app
 * and Google's map renderer, which can't be had here). Switches the map's on-screen controls;
 * only the zoom controls are switched by the app.
 */
package com.google.android.gms.maps;

import android.view.View;

public final class UiSettings {
    private final View zoomControls;

    UiSettings(View zoomControls) {
        this.zoomControls = zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
