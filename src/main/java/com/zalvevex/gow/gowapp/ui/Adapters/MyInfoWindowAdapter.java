package com.zalvevex.gow.gowapp.ui.Adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Keeps the default info window frame and fills it with the marker's title and, below it, its
 * snippet.
 */
public class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public MyInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        TextView textView = new TextView(context);
        textView.setText(marker.getTitle());
        if (marker.getSnippet() != null) {
            textView.append("\n" + marker.getSnippet());
        }
        return textView;
    }
}
