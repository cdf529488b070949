/*
 * Stand-in for the Google Play services maps library (the real one needs the Play services app
 * and Google's map renderer, which can't be had here). The map behind a SupportMapFragment: it
 * keeps the listeners, the markers and the camera (center and zoom) and redraws its plain map view
 * (MapCanvasView) when they change. animateCamera moves at once. The my-location button (view id 2)
 * calls the OnMyLocationButtonClickListener; it is shown while setMyLocationEnabled(true). The zoom
 * controls (view id 1) change the zoom by one step.
 *
 * Test hook: performMapClick(LatLng) acts as the user tapping the map at that point (there are no
 * map tiles here to tap a chosen place on), delivering it to the OnMapClickListener.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationButtonClickListener {
        /** true when the listener handled the click. */
        boolean onMyLocationButtonClick();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    LatLng cameraTarget = new LatLng(0, 0);
    float cameraZoom = 2;

    private final MapCanvasView canvasView;
    private final View locationButton;
    private final UiSettings uiSettings;
    private OnMapClickListener mapClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(MapCanvasView canvasView, View zoomIn, View zoomOut, View zoomControls,
              View locationButton) {
        this.canvasView = canvasView;
        this.locationButton = locationButton;
        this.uiSettings = new UiSettings(zoomControls);
        canvasView.setMap(this);
        zoomIn.setOnClickListener(v -> zoomBy(1));
        zoomOut.setOnClickListener(v -> zoomBy(-1));
        locationButton.setOnClickListener(v -> {
            if (myLocationButtonClickListener != null) {
                myLocationButtonClickListener.onMyLocationButtonClick();
            }
        });
    }

    private void zoomBy(float step) {
        cameraZoom = Math.max(0, cameraZoom + step);
        canvasView.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, canvasView, markers);
        markers.add(marker);
        canvasView.invalidate();
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
        canvasView.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        this.myLocationButtonClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        locationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Test hook (see the top comment): a tap on the map at latLng. */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }
}
