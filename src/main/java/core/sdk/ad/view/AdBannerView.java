/*
 * Hosts one or more ad network objects inside a FrameLayout, each built for a chosen size and kind
 * (banner, native banner or native) with this view passed as its container. loadAd or loadSingleAd
 * stores the size, type and caller context, then starts a network chosen by AdConfigure's first
 * priority, or by the caller in single-ad mode; loadAd can defer that start through a handler by a
 * random delay. Every network object reports to the shared adListener, whose failure callback
 * walks the configured priority list and starts the first network not yet marked failed. showAd,
 * hideAd, the lifecycle methods and onDestroy forward to whichever network fields are non-null,
 * and reload destroys and clears them before loading again.
 */
package core.sdk.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeBannerAdView;

import core.logger.Log;
import core.sdk.R;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.network.admanager.AdManagerBanner;
import core.sdk.ad.network.admanager.AdManagerNative;
import core.sdk.ad.network.admob.AdMobBanner;
import core.sdk.ad.network.admob.AdMobNative;
import core.sdk.ad.network.facebook.FacebookBanner;
import core.sdk.ad.network.facebook.FacebookNative;
import core.sdk.ad.network.facebook.FacebookNativeBanner;
import core.sdk.ad.network.topon.TopOnBanner;
import core.sdk.ad.network.topon.TopOnNative;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.MyAdListener;
import core.sdk.utils.DeviceUtil;
import core.sdk.utils.Utils;

import java.util.List;

public class AdBannerView extends FrameLayout {

    /**
     * Caller context from loadAd or loadSingleAd, null before either runs; Google banners unwrap
     * it to an Activity (falling back to getContext() when null), while TopOn objects receive it
     * exactly as stored, even null.
     */
    private Context hostContext;

    /**
     * Both stay null until loadAd or loadSingleAd sets them, and every init method switches on
     * them, so no init may run first: a switch on a null enum throws NullPointerException.
     */
    private AdConstant.AdSize adSize = null;
    private AdConstant.BannerType bannerType = null;
    /**
     * Only loadSingleAd sets this and nothing here resets it, so once set, failures never fall
     * back to another network, even for later loadAd or reload calls.
     */
    private boolean singleAdMode = false;

    /**
     * A failed network's object is not cleared when the next one is created, so several of these
     * can be non-null at once until releaseAds runs.
     */
    private AdMobBanner adMobBanner = null;
    private AdMobNative adMobNative = null;
    private AdManagerBanner adManagerBanner = null;
    private AdManagerNative adManagerNative = null;
    private FacebookBanner facebookBanner = null;
    private FacebookNative facebookNative = null;
    private FacebookNativeBanner facebookNativeBanner = null;
    private TopOnBanner topOnBanner = null;
    private TopOnNative topOnNative = null;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, which is
     * where the delayed load later runs.
     */
    private Handler handler = new Handler();
    /**
     * A single stored instance lets loadAd and onDestroy cancel a pending delayed load with
     * removeCallbacks.
     */
    private Runnable loadRunnable = () -> runDelayedLoad();

    /**
     * Shared by every network object created here; besides driving fallback it answers isAdLoaded
     * and getCurrentAdType.
     */
    private MyAdListener adListener = new MyAdListener() {
        @Override
        public void failed(Context context, String adType) {
            super.failed(context, adType);
            if (singleAdMode) {
                return;
            }

            // Example: priorities [facebook, admob, toponad] with facebook marked failed starts
            // admob; if admob then fails too, the next callback reaches toponad. With a null or
            // empty list no fallback happens.
            List<String> priorities = AdConfigure.getInstance().getPriorities();
            if (priorities == null || priorities.size() <= 0) {
                return;
            }

            for (String priority : priorities) {
                // skip networks that already failed, try the next one
                Object failedType = getFailedAdType().get(priority);
                if (failedType != null) {
                    continue;
                }
                Log.i("Check next priority : " + priority + "    " + bannerType);
                // Each match breaks, so one failure starts at most one network; an unrecognised
                // name matches nothing and the loop moves on to the next entry.
                if (priority.equals("admob")) {
                    initAdMob();
                    break;
                } else if (priority.equals("facebook")) {
                    initFacebook();
                    break;
                } else if (priority.equals("admanager")) {
                    initAdManager();
                    break;
                } else if (priority.equals("toponad")) {
                    initTopOn();
                    break;
                }
            }
        }

    };

    /**
     * Each constructor calls setupView, so every inflation path gets the same initial state.
     */
    public AdBannerView(@NonNull Context context) {
        super(context);
        setupView();
    }

    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        if (!isInEditMode()) {
            // Starts hidden; nothing in this class makes the view visible itself.
            setVisibility(GONE);
            setBackgroundResource(R.color.black_75);
        } else {
            // render a dummy view in the layout editor
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Native Ad");
            placeholder.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            placeholder.setGravity(Gravity.CENTER);
            addView(placeholder);

            setBackgroundResource(R.color.transparentBlack50);
        }
    }

    /**
     * Runs from loadRunnable without rechecking isShowAdTypeBanner, since loadAd checked it before
     * posting.
     */
    private void runDelayedLoad() {
        loadByFirstPriority();
    }

    private void loadIfEnabled() {
        if (AdConfigure.getInstance().isShowAdTypeBanner()) {
            loadByFirstPriority();
        }
    }

    /**
     * A non-empty value that matches no case starts nothing.
     */
    private void loadByFirstPriority() {
        String adType = AdConfigure.getInstance().getFirstPriority();
        if (TextUtils.isEmpty(adType)) {
            // facebook is default
            initFacebook();
        } else {
            switch (adType) {
                case "facebook":
                    initFacebook();
                    break;
                case "admob":
                    initAdMob();
                    break;
                case "admanager":
                    initAdManager();
                    break;
                case "toponad":
                    initTopOn();
                    break;
            }
        }
    }

    private void setAdSizeAndType(AdConstant.AdSize adSize, AdConstant.BannerType bannerType) {
        this.adSize = adSize;
        this.bannerType = bannerType;
    }

    private void initAdManager() {
        Log.i("initAdManager : " + bannerType);
        // Native and NativeBanner share one path, so Ad Manager draws both with a native template.
        switch (bannerType) {
            case Banner:
                initBannerAdManager();
                break;
            case NativeBanner:
            case Native:
                initNativeAdManager();
                break;
        }
    }

    private void initAdMob() {
        Log.i("initAdMob : " + bannerType);
        switch (bannerType) {
            case Banner:
                initBannerAdMob();
                break;
            case NativeBanner:
            case Native:
                initNativeAdMob();
                break;
        }
    }

    private void initBannerAdManager() {
        Log.i("initBannerAdManager : " + bannerType);
        // context may be wrapped, so look up the activity behind it
        Activity activity;
        // Prefers the stored caller context because getContext() may be a different wrapper.
        if (hostContext == null) {
            activity = findActivity(getContext());
        } else {
            activity = findActivity(hostContext);
        }

        // Small maps to SMART_BANNER, Medium to LEADERBOARD on tablets or LARGE_BANNER on phones,
        // and Large to MEDIUM_RECTANGLE.
        switch (adSize) {
            case Size_Small:
                adManagerBanner = new AdManagerBanner(activity, adListener, this,
                        com.google.android.gms.ads.AdSize.SMART_BANNER);
                break;
            case Size_Medium:
                if (DeviceUtil.isTablet(getContext())) {
                    adManagerBanner = new AdManagerBanner(activity, adListener, this,
                            com.google.android.gms.ads.AdSize.LEADERBOARD);
                } else {
                    adManagerBanner = new AdManagerBanner(activity, adListener, this,
                            com.google.android.gms.ads.AdSize.LARGE_BANNER);
                }
                break;
            case Size_Large:
                adManagerBanner = new AdManagerBanner(activity, adListener, this,
                        com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                break;
        }
    }

    private void initBannerAdMob() {
        Log.i("initBannerAdMob : " + bannerType);
        // context may be wrapped, so look up the activity behind it
        Activity activity;
        if (hostContext == null) {
            activity = findActivity(getContext());
        } else {
            activity = findActivity(hostContext);
        }

        // Same size mapping as the Ad Manager banner: Small SMART_BANNER, Medium LEADERBOARD on
        // tablets or LARGE_BANNER otherwise, Large MEDIUM_RECTANGLE.
        switch (adSize) {
            case Size_Small:
                adMobBanner = new AdMobBanner(activity, adListener, this,
                        com.google.android.gms.ads.AdSize.SMART_BANNER);
                break;
            case Size_Medium:
                if (DeviceUtil.isTablet(getContext())) {
                    adMobBanner = new AdMobBanner(activity, adListener, this,
                            com.google.android.gms.ads.AdSize.LEADERBOARD);
                } else {
                    adMobBanner = new AdMobBanner(activity, adListener, this,
                            com.google.android.gms.ads.AdSize.LARGE_BANNER);
                }
                break;
            case Size_Large:
                adMobBanner = new AdMobBanner(activity, adListener, this,
                        com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                break;
        }
    }

    private void initBannerFacebook() {
        Log.i("initBannerFacebook : " + bannerType);
        // Unlike the Google banners it uses getContext() directly with no Activity lookup; Small,
        // Medium and Large give heights 50, 90 and a 250 rectangle.
        switch (adSize) {
            case Size_Small:
                facebookBanner = new FacebookBanner(getContext(), adListener, this,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                break;
            case Size_Medium:
                facebookBanner = new FacebookBanner(getContext(), adListener, this,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_90);
                break;
            case Size_Large:
                facebookBanner = new FacebookBanner(getContext(), adListener, this,
                        com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                break;
        }
    }

    private void initFacebook() {
        Log.i("initFacebook : " + bannerType);
        switch (bannerType) {
            case Native:
                initNativeFacebook();
                break;
            case NativeBanner:
                initNativeBannerFacebook();
                break;
            case Banner:
                initBannerFacebook();
                break;
            // Any other banner type falls back to a plain Facebook banner.
            default:
                initBannerFacebook();
                break;
        }
    }

    private void initNativeAdManager() {
        // Small and Medium share the 120 template; only Large uses the 350 one.
        switch (adSize) {
            case Size_Small:
            case Size_Medium:
                adManagerNative = new AdManagerNative(adListener, this, R.layout.gnt_template_120);
                break;
            case Size_Large:
                adManagerNative = new AdManagerNative(adListener, this, R.layout.gnt_template_350);
                break;
        }
    }

    private void initNativeAdMob() {
        // Mirrors the Ad Manager native choice: Small and Medium use the 120 template, Large the
        // 350 one.
        switch (adSize) {
            case Size_Small:
            case Size_Medium:
                adMobNative = new AdMobNative(adListener, this, R.layout.gnt_template_120);
                break;
            case Size_Large:
                adMobNative = new AdMobNative(adListener, this, R.layout.gnt_template_350);
                break;
        }
    }

    private void initNativeBannerFacebook() {
        Log.i("initNativeBannerFacebook : " + bannerType);
        // Small, Medium and Large map to the 50, 100 and 120 NativeBannerAdView heights.
        switch (adSize) {
            case Size_Small:
                facebookNativeBanner = new FacebookNativeBanner(getContext(), this, adListener,
                        NativeBannerAdView.Type.HEIGHT_50);
                break;
            case Size_Medium:
                facebookNativeBanner = new FacebookNativeBanner(getContext(), this, adListener,
                        NativeBannerAdView.Type.HEIGHT_100);
                break;
            case Size_Large:
                facebookNativeBanner = new FacebookNativeBanner(getContext(), this, adListener,
                        NativeBannerAdView.Type.HEIGHT_120);
                break;
        }
    }

    private void initNativeFacebook() {
        Log.i("initNativeFacebook : " + bannerType);
        // Small, Medium and Large pass 250, 350 and 450 respectively.
        switch (adSize) {
            case Size_Small:
                facebookNative = new FacebookNative(getContext(), this, adListener,
                        250);
                break;
            case Size_Medium:
                facebookNative = new FacebookNative(getContext(), this, adListener,
                        350);
                break;
            case Size_Large:
                facebookNative = new FacebookNative(getContext(), this, adListener,
                        450);
                break;
        }
    }

    private void initTopOn() {
        Log.i("initTopOn : " + bannerType);
        // TopOn has no size handling; adSize is ignored on this path.
        switch (bannerType) {
            case Banner:
                topOnBanner = new TopOnBanner(hostContext, this, adListener);
                break;
            case Native:
            case NativeBanner:
                topOnNative = new TopOnNative(hostContext, this, adListener);
                break;
        }
    }

    public void loadAd(Context context, @NonNull AdConstant.AdSize adSize, @NonNull AdConstant.BannerType bannerType,
                       boolean isDelayLoad) {
        // Size, type and context are stored even when banners are disabled, so a later reload can
        // use them.
        setAdSizeAndType(adSize, bannerType);
        this.hostContext = context;
        if (AdConfigure.getInstance().isShowAdTypeBanner()) {
            if (isDelayLoad) {
                // start loading after a random delay of up to 500 ms
                int delayTime = Utils.getRandomNumber(500);
                Log.d("Delay load ad : " + delayTime);
                // Cancels any load still pending, so repeated calls leave only the newest one
                // scheduled.
                handler.removeCallbacks(loadRunnable);
                handler.postDelayed(loadRunnable, delayTime);
            } else {
                // Without a delay the first-priority network starts synchronously on the calling
                // thread.
                loadByFirstPriority();
            }
        }
    }

    public void loadSingleAd(Context context, @NonNull AdConstant.AdSize adSize, @NonNull AdConstant.BannerType bannerType,
                             String adNetwork) {
        // No isShowAdTypeBanner check here, so single mode loads even when banners are disabled.
        setAdSizeAndType(adSize, bannerType);
        this.hostContext = context;
        // just load single ad type (facebook, admob, ad manager)
        singleAdMode = true;
        // Only facebook, admob and admanager are handled; any other string starts nothing, and a
        // null string throws NullPointerException from the switch.
        switch (adNetwork) {
            case "facebook":
                initFacebook();
                break;
            case "admob":
                initAdMob();
                break;
            case "admanager":
                initAdManager();
                break;

        }
    }

    /**
     * Loads again from the first priority, and only while banners are enabled. In that case
     * previously created instances are destroyed and cleared first.
     */
    public void reload() {
        // When banners are disabled neither step does anything, so reload leaves the current ads
        // in place.
        if (AdConfigure.getInstance().isShowAdTypeBanner()) {
            releaseAds();
        }
        loadIfEnabled();
    }

    private void releaseAds() {
        // onDestroy also cancels a pending delayed load, so it cannot create a network object
        // after the clear.
        onDestroy();
        // Clearing the references keeps showAd and hideAd from reaching destroyed objects and lets
        // the next load start from empty fields.
        adMobBanner = null;
        adMobNative = null;
        adManagerBanner = null;
        adManagerNative = null;
        facebookBanner = null;
        facebookNative = null;
        facebookNativeBanner = null;
        topOnBanner = null;
        topOnNative = null;
    }

    public void showAd() {
        // Each non-null network is told to show, including ones left over from a failed attempt.
        if (adMobBanner != null) {
            adMobBanner.showAd();
        }
        if (adMobNative != null) {
            adMobNative.showAd();
        }
        if (facebookBanner != null) {
            facebookBanner.showAd();
        }
        if (facebookNative != null) {
            facebookNative.showAd();
        }
        if (facebookNativeBanner != null) {
            facebookNativeBanner.showAd();
        }
        if (adManagerBanner != null) {
            adManagerBanner.showAd();
        }
        if (adManagerNative != null) {
            adManagerNative.showAd();
        }
        if (topOnBanner != null) {
            topOnBanner.showAd();
        }
        if (topOnNative != null) {
            topOnNative.showAd();
        }
    }

    public void hideAd() {
        // Mirrors showAd over every non-null field.
        if (adMobBanner != null) {
            adMobBanner.hideAd();
        }
        if (facebookBanner != null) {
            facebookBanner.hideAd();
        }
        if (facebookNative != null) {
            facebookNative.hideAd();
        }
        if (facebookNativeBanner != null) {
            facebookNativeBanner.hideAd();
        }
        if (adMobNative != null) {
            adMobNative.hideAd();
        }
        if (adManagerBanner != null) {
            adManagerBanner.hideAd();
        }
        if (adManagerNative != null) {
            adManagerNative.hideAd();
        }
        if (topOnBanner != null) {
            topOnBanner.hideAd();
        }
        if (topOnNative != null) {
            topOnNative.hideAd();
        }
    }

    public void onPause() {
        // Only the TopOn native object receives pause and resume; the other networks get no
        // lifecycle calls here.
        if (topOnNative != null) {
            topOnNative.onPause();
        }
    }

    public void onResume() {
        if (topOnNative != null) {
            topOnNative.onResume();
        }

    }

    public void onDestroy() {
        // Stops a delayed load that has not run yet, so no new network object appears after
        // destruction.
        handler.removeCallbacks(loadRunnable);
        // Fields are not nulled here, so later showAd or hideAd calls still reach these destroyed
        // objects; releaseAds is the path that clears them.
        if (facebookBanner != null) {
            facebookBanner.onDestroy();
        }
        if (facebookNative != null) {
            facebookNative.onDestroy();
        }
        if (facebookNativeBanner != null) {
            facebookNativeBanner.onDestroy();
        }
        if (adMobBanner != null) {
            adMobBanner.onDestroy();
        }
        if (adMobNative != null) {
            adMobNative.onDestroy();
        }
        if (adManagerBanner != null) {
            adManagerBanner.onDestroy();
        }
        if (adManagerNative != null) {
            adManagerNative.onDestroy();
        }
        if (topOnBanner != null) {
            topOnBanner.onDestroy();
        }
        if (topOnNative != null) {
            topOnNative.onDestroy();
        }
    }

    public boolean isAdLoaded() {
        // Loaded state lives in the shared listener, so it reflects whichever network last
        // reported to it.
        return adListener.isAdLoaded();
    }

    /**
     * Returns the ad type currently reported by the listener.
     */
    public String getCurrentAdType() {
        return adListener.getAdType();
    }

    private static Activity findActivity(Context context) {
        // Unwraps nested ContextWrappers until an Activity appears, e.g. a ContextThemeWrapper
        // around an Activity yields that Activity. A null context returns null, while a chain that
        // ends in a non-Activity, non-wrapper context makes the cast throw ClassCastException.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    protected void initStartApp() {
        Log.i("initStartApp : " + bannerType);
    }
}
