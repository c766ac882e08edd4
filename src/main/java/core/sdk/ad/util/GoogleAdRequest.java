package core.sdk.ad.util;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import core.sdk.ad.model.AdConfigure;

public class GoogleAdRequest {
    /**
     * Width in dp, truncated: 1080 px at density 2.625 gives 411.4, so 411.
     */
    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    // Mediation extras are created but not yet attached to the request
    private static void addMediationExtras(AdRequest.Builder builder) {
        if (AdConfigure.getInstance().isEnabledMediation()) {
            Bundle extras = new Bundle();
        }
    }

    public static AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        addMediationExtras(builder);
        return builder.build();
    }

    /**
     * Built the same way as getAdRequest, but for Ad Manager ad units.
     */
    public static AdManagerAdRequest getAdManagerAdRequest() {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        addMediationExtras(builder);
        return builder.build();
    }
}
