/*
 * Stand-in for the Google Play services location library (the real one needs the Play services
 * app, which can't be had here). Hands out the fused location client, here backed by Android's own
 * LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
