/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served: it loads no ad and answers every
 * load through the SDK's own failure callback.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        AdError.postNoFill(error -> {
            if (listener != null) {
                listener.onBannerFailed(error);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
