package core.sdk.ad.network.admanager;

import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import core.sdk.R;
import core.sdk.ad.network.admob.AdMobNative;
import core.sdk.ad.util.GoogleAdRequest;
import core.sdk.ad.util.MyAdListener;

/**
 * An Ad Manager native ad; it behaves as AdMobNative and reports as "admanager".
 */
public class AdManagerNative extends AdMobNative {

    public AdManagerNative(MyAdListener listener, FrameLayout layout, @LayoutRes int template) {
        super("admanager", listener, layout, template, R.string.admanager_native_id,
                GoogleAdRequest.getAdManagerAdRequest());
    }
}
