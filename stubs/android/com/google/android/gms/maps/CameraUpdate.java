/*
 * Stand-in for the Google Play services maps library (the real one needs the Play services app
 * and Google's map renderer, which can't be had here). A camera move: the point to center on and
 * the zoom level. Made by CameraUpdateFactory, applied by GoogleMap.animateCamera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
