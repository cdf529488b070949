/*
 * Stand-in for the Google Play services maps library (the real one needs the Play services app
 * and Google's map renderer, which can't be had here). A pin on the map: its position, its anchor
 * (where in the pin picture the point lies, in fractions of the picture's width and height; the
 * app's drop effect moves it), and removal. Title and snippet are read by the info window adapter;
 * no caller sets them, so they stay null. No info window is ever opened here (nothing in the app
 * opens one), so hideInfoWindow has nothing to hide.
 */
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.Collection;

public final class Marker {
    private final LatLng position;
    private final View mapView;
    private final Collection<Marker> owner;
    private String title;
    private String snippet;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    /** Made by GoogleMap.addMarker: owner is the map's marker list, mapView is redrawn on change. */
    public Marker(MarkerOptions options, View mapView, Collection<Marker> owner) {
        this.position = options.getPosition();
        this.mapView = mapView;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        mapView.invalidate();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void remove() {
        owner.remove(this);
        mapView.invalidate();
    }

    public void hideInfoWindow() {
    }
}
