/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served: it loads no ad
 * and answers every load through the SDK's own error callback.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /** Never reached here, as no native ad loads. */
    public static View render(Context context, NativeAd nativeAd) {
        throw new IllegalStateException("No native ad is loaded");
    }
}
