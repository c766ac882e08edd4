/*
 * Wraps a TopOn banner so that a caller-supplied FrameLayout shows it and the shared MyAdListener
 * hears of load, failure and click. The constructor reads the banner placement from AdConfigure.
 * With no placement it reports failure at once and creates nothing, so layout and bannerView stay
 * null and showAd, hideAd and onDestroy do nothing. Otherwise it stores the layout before calling
 * loadAd, because every listener callback reads layout. A loaded banner replaces whatever the
 * layout held and makes it visible, and a failure hides the layout.
 */
package core.sdk.ad.network.topon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.model.TopOnAd;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.BaseAd;
import core.sdk.ad.util.MyAdListener;

import java.util.HashMap;
import java.util.Map;

public class TopOnBanner extends BaseAd {

    private ATBannerView bannerView = null;
    private FrameLayout layout = null;
    /**
     * Callbacks fire only after the constructor has set layout, so they use it without a null
     * check. Auto-refresh events, show and close are only logged and never reach adListener.
     */
    private ATBannerListener bannerListener = new ATBannerListener() {
        @Override
        public void onBannerAutoRefreshed(ATAdInfo adInfo) {
            Log.i("[onBannerAutoRefreshed] " + adInfo);
        }

        @Override
        public void onBannerAutoRefreshFail(AdError adError) {
            Log.e("onBannerAutoRefreshFail:" + adError);
        }

        @Override
        public void onBannerLoaded() {
            Log.i("[onBannerLoaded]");
            layout.removeAllViews();
            layout.addView(bannerView);
            layout.setVisibility(View.VISIBLE);
            adListener.adLoaded(layout.getContext(), adType);
        }

        @Override
        public void onBannerFailed(AdError adError) {
            Log.e("[onBannerFailed]" + adError);
            layout.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // Drops any fixed height, so if showAd later makes the container visible it sizes to
            // its content instead of a reserved banner slot.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout.setLayoutParams(params);
            adListener.failed(layout.getContext(), adType);
        }

        @Override
        public void onBannerClicked(ATAdInfo adInfo) {
            Log.i("[onBannerClicked] " + adInfo);
            adListener.clicked(layout.getContext(), adType, adCategory);
        }

        @Override
        public void onBannerShow(ATAdInfo adInfo) {
            Log.i("[onBannerShow] " + adInfo);
        }

        @Override
        public void onBannerClose(ATAdInfo adInfo) {
            Log.i("[onBannerClose] " + adInfo.getAdNetworkType());
        }
    };

    public TopOnBanner(Context context, FrameLayout layout, MyAdListener listener) {
        super("toponad", AdConstant.AdCategory.Banner, listener);
        TopOnAd topOnAd = AdConfigure.getInstance().getTopOnAd();
        Log.i("[TopOnBanner]" + topOnAd);
        if (topOnAd != null && !TextUtils.isEmpty(topOnAd.getBannerId())) {
            setLayoutAd(layout);
            // 屏幕宽像素
            int widthInPixel = context.getResources().getDisplayMetrics().widthPixels;
            bannerView = new ATBannerView(context);
            bannerView.setPlacementId(topOnAd.getBannerId()); // 设置Banner的广告位ID
            bannerView.setBannerAdListener(bannerListener);

            Map<String, Object> localParams = new HashMap<>();
            localParams.put("adaptive_type", 0);
            localParams.put("adaptive_orientation", 0);
            // Display width in raw pixels, e.g. 1080 on a 1080-pixel-wide screen, handed to the
            // SDK as the adaptive banner width.
            localParams.put("adaptive_width", widthInPixel);
            bannerView.setLocalExtra(localParams);

            bannerView.loadAd();
        } else {
            // Reported synchronously from inside the constructor, before the caller has the object
            // back.
            listener.failed(context, adType);
        }
    }

    public void setLayoutAd(FrameLayout layout) {
        this.layout = layout;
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

    public void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
