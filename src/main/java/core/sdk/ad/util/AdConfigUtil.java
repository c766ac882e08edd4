/*
 * Starts the ad SDKs the app uses and reports the installed Google Play services version.
 * initAdConfig initializes Audience Network, then Google Mobile Ads, then TopOn. The last two each
 * sit in their own catch, so a failure in one is logged and the next still runs. TopOn setup reads
 * the shared AdConfigure singleton and falls back to app resource strings when it holds no app
 * key.
 */
package core.sdk.ad.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.NetTrafficeCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import core.logger.Log;
import core.sdk.R;
import core.sdk.ad.model.AdConfigure;
import core.sdk.base.MyApplication;
import core.sdk.helper.AudienceNetworkInitializeHelper;

public class AdConfigUtil {

    /**
     * Returns the versionCode of the com.google.android.gms package, or 0 when that package is not
     * found.
     */
    public static int getGMSVersionCode(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo("com.google.android.gms", 0);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Google Play services not installed
            return 0;
        }
    }

    /**
     * Audience Network setup runs outside any try and uses MyApplication.mContext rather than the
     * given context, so an exception there skips both later inits.
     */
    public static void initAdConfig(Context context) {
        AudienceNetworkInitializeHelper.initialize(MyApplication.mContext);
        try {
            // For Google AdMob
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Log.i(initializationStatus);
                }
            });
        } catch (Throwable ex) {
            Log.e(ex);
        }
        try {
            // For TopOn ad
            initTopOn(context);
        } catch (Throwable ex) {
            Log.e(ex);
        }
    }
    private static void initTopOn(Context context) {
        // The EU-traffic result is only logged; nothing below reads it.
        ATSDK.checkIsEuTraffic(context, new NetTrafficeCallback() {
            @Override
            public void onErrorCallback(String errorMsg) {
                Log.i("TopOn - onErrorCallback:" + errorMsg);
            }

            @Override
            public void onResultCallback(boolean isEU) {
                Log.i("TopOn - onResultCallback:" + isEU);
            }
        });
        try {
            AdConfigure adConf = AdConfigure.getInstance();
            // A null configuration, or TopOn marked unavailable, leaves TopOn uninitialized. A
            // null getTopOnAd() would throw and be logged by the catch below.
            if (adConf != null && adConf.isTopOnAvailable()) {
                ATSDK.deniedUploadDeviceInfo("screen", "android_id", "package_name","app_vc", "app_vn", "brand", "gaid", "language","mcc", "mnc", "model", "orient", "os_vc","os_vn", "timezone", "ua", "network_type","it_src");
                String appKey = adConf.getTopOnAd().getAppKey();
                String appID = adConf.getTopOnAd().getAppId();
                // When the key is empty, both key and id are replaced from resources, even if an
                // id was configured.
                if (TextUtils.isEmpty(appKey)) {
                    // Fall back to the keys bundled in resources
                    Log.e("No TopOn config in adConfigure! it happens for first time");
                    appKey = context.getString(R.string.topon_app_key);
                    appID = context.getString(R.string.topon_app_id);
                }
                Log.i("TopOn ATSDK.init() App Key : " + appKey + "    App ID : " + appID);
                // Init is skipped only when the resource key is empty as well.
                if (!TextUtils.isEmpty(appKey))
                    ATSDK.init(context, appID, appKey);
            }
        } catch (Throwable ex) {
            Log.e(ex);
        }
    }
}
