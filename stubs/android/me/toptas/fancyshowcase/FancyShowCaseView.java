/*
 * Stand-in for the FancyShowCase library (not available here). One tutorial step: an overlay
 * added over the activity's decor view that dims the screen, rings the focus circle (window
 * coordinates and radius in px) and shows the title text in the middle. A tap (a click on the
 * overlay) dismisses it: it is removed, the DismissListener's onDismiss is called, then the
 * FancyShowCaseQueue showing it moves on.
 */
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final DismissListener dismissListener;
    private final int focusX;
    private final int focusY;
    private final int focusRadius;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Runnable queueListener;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.dismissListener = builder.dismissListener;
        this.focusX = builder.focusX;
        this.focusY = builder.focusY;
        this.focusRadius = builder.focusRadius;
        float density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(Color.argb(187, 0, 0, 0));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.WHITE);

        TextView titleView = new TextView(builder.activity);
        titleView.setText(builder.title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        int pad = Math.round(24 * density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setOnClickListener(v -> dismiss());
    }

    void setQueueListener(Runnable queueListener) {
        this.queueListener = queueListener;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        if (queueListener != null) {
            queueListener.run();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (focusRadius > 0) {
            int[] origin = new int[2];
            getLocationInWindow(origin);
            // The focus spot stays dimmed in this stub and only gets a white ring drawn over it,
            // whereas the FancyShowCase library clears a see-through hole in the dim overlay at
            // the focus position.
            canvas.drawCircle(focusX - origin[0], focusY - origin[1], focusRadius, ringPaint);
        }
        super.dispatchDraw(canvas);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private int focusX;
        private int focusY;
        private int focusRadius;
        private DismissListener dismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder focusCircleAtPosition(int x, int y, int radius) {
            this.focusX = x;
            this.focusY = y;
            this.focusRadius = radius;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
