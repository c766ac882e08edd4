/*
 * Loads one Google native ad through an AdLoader and renders it by inflating the caller's
 * template, binding headline, body and call-to-action, and placing it in the FrameLayout. A
 * successful load arrives through showNativeAd, while failures and clicks arrive through an
 * AdListener, and both paths report to the MyAdListener. The latest NativeAd is kept so it can be
 * destroyed when a newer one replaces it or on onDestroy.
 */
package core.sdk.ad.network.admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import core.logger.Log;
import core.sdk.R;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.BaseAd;
import core.sdk.ad.util.GoogleAdRequest;
import core.sdk.ad.util.MyAdListener;

/**
 * Loads a native ad and shows it in the caller's FrameLayout through the given template, whose
 * root is a NativeAdView.
 */
public class AdMobNative extends BaseAd {
    private final FrameLayout layout;
    private final int template;
    /**
     * Null until the first ad arrives, then the ad currently bound to the layout.
     */
    private NativeAd nativeAd = null;

    public AdMobNative(MyAdListener listener, FrameLayout layout, @LayoutRes int template) {
        this("admob", listener, layout, template, R.string.admob_native_id, GoogleAdRequest.getAdRequest());
    }

    /**
     * Shared with AdManagerNative, which differs only in its ad unit and request.
     */
    protected AdMobNative(String adType, MyAdListener listener, FrameLayout layout, @LayoutRes int template,
                          int adUnitId, AdRequest adRequest) {
        super(adType, AdConstant.AdCategory.Native, listener);
        this.layout = layout;
        this.template = template;
        Context context = layout.getContext();
        // adUnitId is a string resource id, resolved here with the layout's context; no reference
        // to the loader is kept, so this single loadAd is the only request the class makes.
        new AdLoader.Builder(context, context.getString(adUnitId))
                .forNativeAd(this::showNativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("[onAdFailedToLoad] " + adType + " " + loadAdError);
                        layout.setVisibility(View.GONE);
                        adListener.failed(context, adType);
                    }

                    @Override
                    public void onAdClicked() {
                        adListener.clicked(context, adType, adCategory);
                    }
                })
                .build()
                .loadAd(adRequest);
    }

    private void showNativeAd(NativeAd ad) {
        // Releases the previous ad before taking the new one; on the first ad nativeAd is still
        // null and nothing is destroyed.
        onDestroy();
        nativeAd = ad;
        Context context = layout.getContext();
        // The template's root must be a NativeAdView or this cast fails; attachToRoot false gives
        // it the layout's params without adding it yet.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(template, layout, false);
        // The template must contain ad_headline, ad_body and ad_call_to_action; a missing id gives
        // null here and the setText below throws.
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        // The asset views are registered before setNativeAd so the SDK knows which views belong to
        // the ad when it is bound.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(ad);
        layout.removeAllViews();
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
        adListener.adLoaded(context, adType);
    }

    public void showAd() {
        layout.setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        layout.setVisibility(View.GONE);
    }

    /**
     * Destroys only the held ad; nativeAd is not cleared and the layout keeps its views.
     */
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
