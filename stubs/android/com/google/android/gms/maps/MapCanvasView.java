/*
 * Stand-in for the Google Play services maps library (the real one needs the Play services app
 * and Google's map renderer, which can't be had here). The plain drawing of a GoogleMap: a blank
 * land colour with a grid, and each marker as a red pin placed by the usual web-mercator
 * projection around the camera center (256 dp world width at zoom 0), offset by its anchor.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

final class MapCanvasView extends View {
    private final Paint gridPaint = new Paint();
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private GoogleMap map;

    MapCanvasView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.rgb(236, 232, 222));
        gridPaint.setColor(Color.rgb(214, 208, 196));
        gridPaint.setStrokeWidth(density);
        pinPaint.setColor(Color.rgb(219, 68, 55));
        dotPaint.setColor(Color.WHITE);
    }

    void setMap(GoogleMap map) {
        this.map = map;
    }

    private double worldX(LatLng p, double world) {
        return (p.longitude + 180) / 360 * world;
    }

    private double worldY(LatLng p, double world) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 48 * density;
        for (float x = step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        if (map == null) {
            return;
        }
        double world = 256 * density * Math.pow(2, map.cameraZoom);
        double cx = worldX(map.cameraTarget, world);
        double cy = worldY(map.cameraTarget, world);
        float pinW = 24 * density;
        float pinH = 36 * density;
        for (Marker m : map.markers) {
            float x = (float) (getWidth() / 2.0 + worldX(m.getPosition(), world) - cx);
            float y = (float) (getHeight() / 2.0 + worldY(m.getPosition(), world) - cy);
            float left = x - m.getAnchorU() * pinW;
            float top = y - m.getAnchorV() * pinH;
            float r = pinW / 2;
            Path pin = new Path();
            pin.addCircle(left + r, top + r, r, Path.Direction.CW);
            pin.moveTo(left + r * 0.2f, top + r * 1.6f);
            pin.lineTo(left + r * 1.8f, top + r * 1.6f);
            pin.lineTo(left + r, top + pinH);
            pin.close();
            canvas.drawPath(pin, pinPaint);
            canvas.drawCircle(left + r, top + r, r * 0.4f, dotPaint);
        }
    }
}
