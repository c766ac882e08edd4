/*
 * Wraps one Audience Network native banner rendered with the SDK's NativeBannerAdView template in
 * the given Type. The constructor wires error, load and click callbacks to the MyAdListener and
 * starts loading. A load replaces the layout's content with the rendered view and shows it, while
 * an error hides the layout. Clicks report under the Native category, not Banner.
 */
package core.sdk.ad.network.facebook;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import core.logger.Log;
import core.sdk.R;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.BaseAd;
import core.sdk.ad.util.MyAdListener;

/**
 * Loads a native banner and shows it in the caller's FrameLayout in the given height type.
 */
public class FacebookNativeBanner extends BaseAd {
    private final FrameLayout layout;
    private final NativeBannerAd nativeBannerAd;

    public FacebookNativeBanner(Context context, FrameLayout layout, MyAdListener listener, NativeBannerAdView.Type type) {
        super("facebook", AdConstant.AdCategory.Native, listener);
        this.layout = layout;
        nativeBannerAd = new NativeBannerAd(context, context.getString(R.string.facebook_native_banner_id));
        nativeBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("[onError] facebook native banner " + adError.getErrorMessage());
                layout.setVisibility(View.GONE);
                adListener.failed(context, adType);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clears any earlier rendering so only the newest ad is in the layout.
                layout.removeAllViews();
                // Unlike FacebookNative, no LayoutParams are passed here, so the view gets
                // FrameLayout's default params, which match the parent in both directions.
                layout.addView(NativeBannerAdView.render(context, nativeBannerAd, type));
                layout.setVisibility(View.VISIBLE);
                adListener.adLoaded(context, adType);
            }

            @Override
            public void onAdClicked(Ad ad) {
                adListener.clicked(context, adType, adCategory);
            }
        });
        nativeBannerAd.loadAd();
    }

    public void showAd() {
        layout.setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        layout.setVisibility(View.GONE);
    }

    /**
     * Destroys the ad only; the layout and its rendered view stay as they are.
     */
    public void onDestroy() {
        nativeBannerAd.destroy();
    }
}
