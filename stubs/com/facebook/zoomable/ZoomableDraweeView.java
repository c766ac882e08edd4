// Stand-in for Fresco's zoomable sample view (com.facebook.zoomable, not served): a Drawee view that
// zooms around a point and hands its touches to a tap listener.
package com.facebook.zoomable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.GenericDraweeView;

public class ZoomableDraweeView extends GenericDraweeView {

    private GestureDetector tapDetector;
    private boolean allowTouchInterceptionWhileZoomed = true;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        tapDetector = new GestureDetector(getContext(), tapListener);
    }

    /**
     * When false, a zoomed view keeps its touches from the parent (a pager stops swiping).
     */
    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        allowTouchInterceptionWhileZoomed = allow;
    }

    public float getZoomScale() {
        return getScaleX();
    }

    /**
     * Scales the view around the point (x, y) of its own coordinates; 1 is unzoomed.
     */
    public void zoomTo(float scale, float x, float y) {
        setPivotX(x);
        setPivotY(y);
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getZoomScale() > 1f && !allowTouchInterceptionWhileZoomed && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean tapped = tapDetector != null && tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || tapped;
    }
}
