package core.sdk.ad.controller;

import android.app.Activity;
import android.content.Context;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.network.topon.TopOnInterstitial;
import core.sdk.ad.util.MyAdListener;

/**
 * The interstitial ad of one screen. It starts loading when created (TopOn is the one network with
 * an interstitial, used while TopOn is available) and the wrapper loads the next ad after each
 * close. showAd before the ad is ready shows it once it loads, unless setForceShowAd(false) drops
 * that request first.
 */
public class InterstitialController {
    private TopOnInterstitial topOnInterstitial = null;
    private boolean forceShowAd = false;

    private final MyAdListener adListener = new MyAdListener() {
        @Override
        public void adLoaded(Context context, String adType) {
            super.adLoaded(context, adType);
            if (forceShowAd) {
                showAd();
            }
        }
    };

    public InterstitialController(Activity activity) {
        if (AdConfigure.getInstance().isTopOnAvailable()) {
            topOnInterstitial = new TopOnInterstitial(activity, adListener);
        }
    }

    public boolean isAdLoaded() {
        return adListener.isAdLoaded();
    }

    public void showAd() {
        if (topOnInterstitial == null) {
            return;
        }
        if (isAdLoaded()) {
            forceShowAd = false;
            topOnInterstitial.displayInterstitial();
        } else {
            Log.i("Interstitial not loaded yet, show it once loaded");
            forceShowAd = true;
        }
    }

    public void setForceShowAd(boolean forceShowAd) {
        this.forceShowAd = forceShowAd;
    }
}
