/*
 * Configures banner ads with four networks in a fixed priority order plus a TopOn banner id. It
 * attaches an AdBannerView to an activity and drives AdPlaceBilling.loadBottomAd through the main
 * looper. One test steps the looper one task at a time and records each change of the view's
 * current ad type; it expects every network to be tried once in order and the view to end up gone.
 * The other test marks ads as disabled and expects no request and a hidden view.
 */
package core.sdk.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.dao.BillingUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.model.AdPlaces;
import core.sdk.ad.model.TopOnAd;
import core.sdk.ad.view.AdBannerView;
import core.sdk.base.MyApplication;

/**
 * The bottom banner place against the ad SDK stand-ins, which fill no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBannerViewTest {
    /**
     * The same list is both the configured priority order and the sequence of ad types the first
     * test expects to see; its first entry matches setFirstPriority.
     */
    private static final List<String> PRIORITIES = Arrays.asList("admob", "facebook", "admanager", "toponad");

    private Activity activity;
    private AdBannerView adBannerView;
    private final ShadowLooper looper = shadowOf(getMainLooper());

    @Before
    public void setUp() {
        AdConfigure adConfigure = new AdConfigure();
        adConfigure.setShowAdTypeBanner(true);
        adConfigure.setFirstPriority("admob");
        adConfigure.setPriorities(PRIORITIES);
        TopOnAd topOnAd = new TopOnAd();
        topOnAd.setBannerId("topon-banner");
        adConfigure.setTopOnAd(topOnAd);
        // Stored in the shared SettingApp, where the load reads its ad configuration.
        MyApplication.getSettingApp().setAdConfigure(adConfigure);

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adBannerView = new AdBannerView(activity);
        activity.setContentView(adBannerView);
        // Draining tasks posted while attaching the view leaves the looper empty, so the tasks
        // stepped later come from the load.
        looper.idle();
    }

    /** Each network's failure comes back on the main looper; the network tried is the listener's ad type. */
    @Test
    public void everyNetworkFailing_triesEachOnceInPriorityOrder_andEndsHidden() {
        BillingUser.getInstance().setDisabledAd(false);
        AdPlaceBilling.loadBottomAd(activity, adBannerView, new AdPlaces());

        List<String> tried = new ArrayList<>();
        // The type set synchronously by loadBottomAd is recorded before any looper task runs.
        tried.add(adBannerView.getCurrentAdType());
        // The cap of 50 tasks ends the loop even if tasks keep being posted; otherwise the loop
        // stops once the looper is idle.
        for (int i = 0; i < 50 && !looper.isIdle(); i++) {
            looper.runOneTask();
            String adType = adBannerView.getCurrentAdType();
            // Only a change of type is added, so repeats collapse: admob, admob, facebook records
            // [admob, facebook].
            if (!adType.equals(tried.get(tried.size() - 1))) {
                tried.add(adType);
            }
        }

        assertEquals(PRIORITIES, tried);
        // If tasks were still queued after 50 steps, this check fails.
        assertTrue("the waterfall has ended", looper.isIdle());
        assertEquals(View.GONE, adBannerView.getVisibility());
    }

    @Test
    public void adsDisabledByPurchase_requestNone() {
        BillingUser.getInstance().setDisabledAd(true);
        AdPlaceBilling.loadBottomAd(activity, adBannerView, new AdPlaces());

        // The type stays "unknown" and nothing is queued, so no network was asked.
        assertEquals("unknown", adBannerView.getCurrentAdType());
        assertTrue(looper.isIdle());
        assertEquals(View.GONE, adBannerView.getVisibility());
    }
}
