// Stand-in for Fresco's zoomable sample listener (com.facebook.zoomable, not served): a double tap
// zooms in twice around the tapped point, and the next one zooms back out.
package com.facebook.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final ZoomableDraweeView view;

    public DoubleTapGestureListener(ZoomableDraweeView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        view.zoomTo(view.getZoomScale() > 1f ? 1f : 2f, e.getX(), e.getY());
        return true;
    }
}
