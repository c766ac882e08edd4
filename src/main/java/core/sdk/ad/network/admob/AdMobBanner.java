/*
 * Wraps one Google banner view in the caller's FrameLayout. The constructor sets size and unit,
 * hooks load, failure and click callbacks to the MyAdListener, then starts the load. A successful
 * load puts the view into the layout and shows it, while a failure hides the layout. After that,
 * showAd and hideAd only toggle the layout's visibility, and onDestroy releases the view.
 */
package core.sdk.ad.network.admob;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import core.logger.Log;
import core.sdk.R;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.BaseAd;
import core.sdk.ad.util.GoogleAdRequest;
import core.sdk.ad.util.MyAdListener;

/**
 * Loads a banner into the caller's FrameLayout, which shows only once the banner has loaded.
 */
public class AdMobBanner extends BaseAd {
    private final FrameLayout layout;
    private final BaseAdView adView;

    public AdMobBanner(Activity activity, MyAdListener listener, FrameLayout layout, AdSize adSize) {
        this("admob", listener, layout, new AdView(activity), adSize,
                activity.getString(R.string.admob_banner_id), GoogleAdRequest.getAdRequest());
    }

    /**
     * Shared with AdManagerBanner, which differs only in its view, ad unit and request.
     */
    protected AdMobBanner(String adType, MyAdListener listener, FrameLayout layout, BaseAdView adView,
                          AdSize adSize, String adUnitId, AdRequest adRequest) {
        super(adType, AdConstant.AdCategory.Banner, listener);
        this.layout = layout;
        this.adView = adView;
        // Size and unit are set before loadAd below, which needs both to be present before a
        // banner view can load.
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("[onAdLoaded] " + adType);
                // removeAllViews also detaches this same view after an earlier load, since addView
                // throws for a view that already has a parent.
                layout.removeAllViews();
                layout.addView(adView);
                layout.setVisibility(View.VISIBLE);
                adListener.adLoaded(layout.getContext(), adType);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("[onAdFailedToLoad] " + adType + " " + loadAdError);
                // GONE keeps a failed slot from taking any space in the screen.
                layout.setVisibility(View.GONE);
                adListener.failed(layout.getContext(), adType);
            }

            @Override
            public void onAdClicked() {
                adListener.clicked(layout.getContext(), adType, adCategory);
            }
        });
        adView.loadAd(adRequest);
    }

    /**
     * Only toggles visibility and never loads or reloads, so while a load is pending or after it
     * failed this shows an empty layout.
     */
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
