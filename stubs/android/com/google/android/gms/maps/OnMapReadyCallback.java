/*
 * Stand-in for the Google Play services maps library (the real one needs the Play services app
 * and Google's map renderer, which can't be had here). Callback that SupportMapFragment.getMapAsync
 * runs on the main thread once the map exists.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
