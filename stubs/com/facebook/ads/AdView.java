/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served: it loads no ad
 * and answers every load through the SDK's own error callback.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        AdError.postNoFill(this, adListener);
    }

    @Override
    public void destroy() {
        adListener = null;
    }
}
