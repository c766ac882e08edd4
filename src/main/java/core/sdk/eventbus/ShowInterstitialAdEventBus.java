package core.sdk.eventbus;

import android.app.Activity;

import core.sdk.ad.controller.InterstitialController;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.util.AdUtil;

/**
 * Asks the screen on top to show its interstitial ad.
 */
public class ShowInterstitialAdEventBus {

    /**
     * Shows the activity's loaded ad, with the configured chance (percentShowInterstitial).
     */
    public static void checkToShowAd(Activity activity, InterstitialController controller) {
        if (controller != null && controller.isAdLoaded()
                && AdUtil.isShowAd(AdConfigure.getInstance().getPercentShowInterstitial())) {
            controller.showAd();
        }
    }
}
