/*
 * Wraps one Audience Network banner. The constructor builds the AdView from the banner id resource
 * and the given size, wires error, load and click callbacks to the MyAdListener and starts
 * loading. A load places the view in the caller's layout and shows it, while an error hides the
 * layout. The remaining methods only toggle visibility or destroy the view.
 */
package core.sdk.ad.network.facebook;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import core.logger.Log;
import core.sdk.R;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.BaseAd;
import core.sdk.ad.util.MyAdListener;

/**
 * Loads a banner into the caller's FrameLayout, which shows only once the banner has loaded.
 */
public class FacebookBanner extends BaseAd {
    private final FrameLayout layout;
    private final AdView adView;

    public FacebookBanner(Context context, MyAdListener listener, FrameLayout layout, AdSize adSize) {
        super("facebook", AdConstant.AdCategory.Banner, listener);
        this.layout = layout;
        adView = new AdView(context, context.getString(R.string.facebook_banner_id), adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("[onError] facebook banner " + adError.getErrorMessage());
                // A failed load leaves the slot GONE, so it takes no space.
                layout.setVisibility(View.GONE);
                adListener.failed(context, adType);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first detaches this same view if an earlier load already added it, so
                // addView does not throw on a repeat load.
                layout.removeAllViews();
                layout.addView(adView);
                layout.setVisibility(View.VISIBLE);
                adListener.adLoaded(context, adType);
            }

            @Override
            public void onAdClicked(Ad ad) {
                adListener.clicked(context, adType, adCategory);
            }
        });
        adView.loadAd();
    }

    public void showAd() {
        layout.setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        layout.setVisibility(View.GONE);
    }

    public void onDestroy() {
        adView.destroy();
    }
}
