/*
 * Builds an Ad Manager banner on the shared AdMobBanner path by passing an AdManagerAdView, the Ad
 * Manager banner unit from resources and the Ad Manager request, so loading starts inside the
 * super constructor.
 */
package core.sdk.ad.network.admanager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import core.sdk.R;
import core.sdk.ad.network.admob.AdMobBanner;
import core.sdk.ad.util.GoogleAdRequest;
import core.sdk.ad.util.MyAdListener;

/**
 * An Ad Manager banner; it behaves as AdMobBanner and reports as "admanager".
 */
public class AdManagerBanner extends AdMobBanner {

    public AdManagerBanner(Activity activity, MyAdListener listener, FrameLayout layout, AdSize adSize) {
        super("admanager", listener, layout, new AdManagerAdView(activity), adSize,
                activity.getString(R.string.admanager_banner_id), GoogleAdRequest.getAdManagerAdRequest());
    }
}
