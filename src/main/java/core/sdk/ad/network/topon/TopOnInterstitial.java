/*
 * Wraps a TopOn interstitial. The constructor builds it from the placement in AdConfigure and
 * starts the first load, and displayInterstitial shows it only once the SDK reports it ready.
 * Load, failure, click and close are forwarded to MyAdListener with the stored activity, so
 * setActivity runs before the SDK object exists. Closing an ad calls requestNewAd, so the next ad
 * starts loading as soon as the current one leaves the screen.
 */
package core.sdk.ad.network.topon;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.model.TopOnAd;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.BaseAd;
import core.sdk.ad.util.MyAdListener;

public class TopOnInterstitial extends BaseAd {

    private ATInterstitial interstitialAd = null;
    private Activity activity = null;
    private ATInterstitialListener interstitialListener = new ATInterstitialListener() {
        @Override
        public void onInterstitialAdLoaded() {
            Log.i("[onInterstitialAdLoaded]");
            adListener.adLoaded(activity, adType);
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            Log.e("[onInterstitialAdLoadFail] " + adError);
            adListener.failed(activity, adType);
        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo adInfo) {
            Log.i("[onInterstitialAdClicked] " + adInfo);
            adListener.clicked(activity, adType, adCategory);
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo adInfo) {
            Log.i("[onInterstitialAdShow] " + adInfo);
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo adInfo) {
            Log.i("[onInterstitialAdClose] " + adInfo);
            adListener.closed(activity, adType, adCategory);
            requestNewAd();
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            Log.i("[onInterstitialAdVideoStart] " + adInfo);
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            Log.i("[onInterstitialAdVideoEnd] " + adInfo);
        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            // Video errors are only logged, and the listener hears nothing, unlike a load failure.
            Log.i("[onInterstitialAdVideoError] " + adError);
        }
    };

    public TopOnInterstitial(Activity activity, MyAdListener listener) {
        super("toponad", AdConstant.AdCategory.Interstitial, listener);
        TopOnAd topOnAd = AdConfigure.getInstance().getTopOnAd();
        Log.i("[TopOnInterstitial]" + topOnAd);
        if (topOnAd != null && !TextUtils.isEmpty(topOnAd.getInterstitialId())) {
            Log.i(topOnAd.getInterstitialId());
            setActivity(activity);
            interstitialAd = new ATInterstitial(activity, topOnAd.getInterstitialId());
            interstitialAd.setAdListener(interstitialListener);
            requestNewAd();
        } else {
            // Without an interstitial placement no SDK object is made and failure is reported
            // during construction. Later requestNewAd and displayInterstitial calls then do
            // nothing.
            listener.failed(activity, adType);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void requestNewAd() {
        super.requestNewAd();
        if (interstitialAd != null) {
            interstitialAd.load();
        }
    }

    public void displayInterstitial() {
        // When no ad is ready yet the call returns silently, with no callback to the listener, so
        // callers that need feedback must watch adLoaded.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            interstitialAd.show(activity);
        }
    }

    public void onDestroy() {
    }
}
