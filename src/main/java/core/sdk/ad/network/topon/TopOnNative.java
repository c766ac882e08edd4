/*
 * Loads one TopOn native ad into a caller's FrameLayout and shows it as soon as it loads. The
 * constructor stores layout and context, builds the ATNative with networkListener and one reusable
 * ATNativeAdView, then calls loadNativeAd, which sends the requested size and fires the request.
 * On success showNativeAd takes the ad from ATNative, puts adView into the layout, destroys any
 * earlier NativeAd, renders with a fresh TopOnNativeRender and registers the click views. The
 * listener is told of the load only after that. The held NativeAd also receives the host's pause,
 * resume and destroy calls.
 */
package core.sdk.ad.network.topon;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.model.TopOnAd;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.BaseAd;
import core.sdk.ad.util.MyAdListener;
import core.sdk.base.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class TopOnNative extends BaseAd {
    private Context context = null;
    private NativeAd nativeAd;
    private int width;
    private int height;
    private ATNativeAdView adView;
    private ATNative atNative;
    private FrameLayout layout = null;
    /**
     * Rendering runs before adLoaded, so the listener is told only after the layout already shows
     * the ad.
     */
    private ATNativeNetworkListener networkListener = new ATNativeNetworkListener() {
        @Override
        public void onNativeAdLoaded() {
            Log.i("[onNativeAdLoaded]");
            showNativeAd();
            adListener.adLoaded(context, adType);
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            Log.e("[onError]" + adError);
            // A failed load hides the container, and any previously shown NativeAd is kept, not
            // destroyed.
            layout.setVisibility(View.GONE);
            adListener.failed(context, adType);
        }
    };
    private ATNativeEventExListener eventListener = new ATNativeEventExListener() {
        @Override
        public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            Log.i("native ad onAdImpressed: " + atAdInfo.toString());
        }

        @Override
        public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            Log.i("native ad onAdClicked: " + atAdInfo.toString());
            adListener.clicked(context, adType, adCategory);
        }

        @Override
        public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            Log.i("native ad onAdVideoStart");
        }

        @Override
        public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            Log.i("native ad onAdVideoEnd");
        }

        @Override
        public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
            Log.i("native ad onAdVideoProgress:" + progress);
        }

        @Override
        public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {
            Log.i("onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + isSuccess);
        }
    };

    public TopOnNative(Context context, FrameLayout layout, MyAdListener listener) {
        // adWidth is only logged. The ad size always comes from loadNativeAd.
        this(context, layout, listener, 250);
    }

    public TopOnNative(Context context, FrameLayout layout, MyAdListener listener, int adWidth) {
        super("toponad", AdConstant.AdCategory.Native, listener);
        TopOnAd topOnAd = AdConfigure.getInstance().getTopOnAd();
        Log.i("[TopOnNative]" + adWidth + topOnAd);
        if (topOnAd != null && !TextUtils.isEmpty(topOnAd.getNativeId())) {
            Log.i(topOnAd.getNativeId());
            setLayoutAd(layout);
            setContext(context);
            atNative = new ATNative(context, topOnAd.getNativeId(), networkListener);
            if (adView == null) {
                adView = new ATNativeAdView(context);
            }
            loadNativeAd();
        } else {
            // With no native placement nothing is built and failure is reported during
            // construction. Later loadNativeAd and showNativeAd return at once because atNative
            // stays null.
            listener.failed(context, adType);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLayoutAd(FrameLayout layout) {
        this.layout = layout;
    }

    public void loadNativeAd() {
        if (atNative != null) {
            int padding = dip2px(10f);
            width = context.getResources().getDisplayMetrics().widthPixels;
            // Height is 340dp less 10dp of padding on each side, each rounded separately by
            // dip2px. At density 2.0 that is 680 - 2 * 20 = 640 pixels. Width is the full screen
            // width in pixels.
            height = dip2px(340f) - padding * 2;
            Map<String, Object> localParams = new HashMap<>();
            localParams.put("key_width", width);
            localParams.put("key_height", height);
            atNative.setLocalExtra(localParams);
            atNative.makeAdRequest();
        }
    }

    public void showAd() {
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void hideAd() {
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Converts dp to pixels with the application context's density, rounding to nearest by adding
     * 0.5 before truncation. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dip2px(float dpValue) {
        Resources resources = MyApplication.mContext.getResources();
        final float scale = resources.getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void showNativeAd() {
        if (atNative == null) {
            return;
        }
        NativeAd nativeAd = atNative.getNativeAd();
        if (nativeAd != null) {
            if (adView != null) {
                adView.removeAllViews();
                // Clearing the layout also detaches adView from it, so the parent check below
                // normally passes and adView is re-added at the computed width and height.
                layout.removeAllViews();
                if (adView.getParent() == null) {
                    layout.addView(adView, new FrameLayout.LayoutParams(width, height));
                }
            }

            // The previous ad is destroyed before the new one replaces it, so only one NativeAd is
            // held at a time.
            if (this.nativeAd != null) {
                this.nativeAd.destory();
            }

            this.nativeAd = nativeAd;
            this.nativeAd.setNativeEventListener(eventListener);

            // A close-button tap only removes the ad view from its parent. The layout stays
            // visible and the listener is not told.
            this.nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i("native ad onAdCloseButtonClick");
                    if (atNativeAdView.getParent() != null) {
                        ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    }
                }
            });
            TopOnNativeRender render = new TopOnNativeRender(context);
            this.nativeAd.renderAdView(adView, render);
            // Must come after renderAdView, because the render fills its click-view list while
            // rendering. Called earlier, prepare would get an empty list.
            this.nativeAd.prepare(adView, render.getClickView(), null);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards host lifecycle to the NativeAd currently held. Before the first successful load
     * there is none, and these calls do nothing.
     */
    public void onPause() {
        if (nativeAd != null) {
            nativeAd.onPause();
        }
    }

    public void onResume() {
        if (nativeAd != null) {
            nativeAd.onResume();
        }
    }

    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destory();
        }
    }
}
