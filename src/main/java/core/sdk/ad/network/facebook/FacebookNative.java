/*
 * Wraps one Audience Network native ad rendered with the SDK's default NativeAdView template. The
 * constructor wires error, load and click callbacks to the MyAdListener and starts loading. On
 * load, the rendered view replaces the layout's content at full width and a fixed height. On
 * error, the layout is hidden.
 */
package core.sdk.ad.network.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import core.logger.Log;
import core.sdk.R;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.BaseAd;
import core.sdk.ad.util.MyAdListener;

/**
 * Loads a native ad and shows it in the caller's FrameLayout, height dp tall.
 */
public class FacebookNative extends BaseAd {
    private final FrameLayout layout;
    private final NativeAd nativeAd;

    public FacebookNative(Context context, FrameLayout layout, MyAdListener listener, int height) {
        super("facebook", AdConstant.AdCategory.Native, listener);
        this.layout = layout;
        nativeAd = new NativeAd(context, context.getString(R.string.facebook_native_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("[onError] facebook native " + adError.getErrorMessage());
                layout.setVisibility(View.GONE);
                adListener.failed(context, adType);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // height is in dp, and multiplying by the display density gives pixels, truncated:
                // 250 dp at density 2.75 gives 687.5, stored as 687 px.
                int heightPx = (int) (height * context.getResources().getDisplayMetrics().density);
                // Each load renders a new view, so the old content is removed rather than stacked
                // below it.
                layout.removeAllViews();
                layout.addView(NativeAdView.render(context, nativeAd),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
                layout.setVisibility(View.VISIBLE);
                adListener.adLoaded(context, adType);
            }

            @Override
            public void onAdClicked(Ad ad) {
                adListener.clicked(context, adType, adCategory);
            }
        });
        nativeAd.loadAd();
    }

    public void showAd() {
        layout.setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        layout.setVisibility(View.GONE);
    }

    /**
     * Destroys the ad only; the rendered view is left in the layout.
     */
    public void onDestroy() {
        nativeAd.destroy();
    }
}
