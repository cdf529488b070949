/*
 * Stand-in for the Google Play services maps library (the real one needs the Play services app
 * and Google's map renderer, which can't be had here). Makes CameraUpdate values.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centers on latLng at the given zoom level (0 shows the whole world, each step doubles). */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
