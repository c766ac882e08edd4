/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served: it loads no ad
 * and answers every load through the SDK's own failure callback.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Banner size in dp; -1 width is the full width, -2 height is automatic. */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored banner of the given width: a tenth of the screen height, between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        return new AdSize(width, Math.max(50, Math.min(90, screenHeight / 10)));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
