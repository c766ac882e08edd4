package com.fb.m.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.m.dao.BillingUser;
import com.fb.m.ui.activities.MainActivity;
import com.google.gson.JsonObject;

import core.sdk.ad.view.AdBannerView;
import core.sdk.ui.fragments.DonationFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Remove ads and donate from the support drawer of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Billing answers unpaid, so ads load and the tile shows; the store's answer (this test's
     * own call) hides the ads, tells the server and drops the tile; a later start restores it.
     */
    @Test
    public void removeAdsPurchaseIsAppliedAndRestored() throws Exception {
        Activity home = host.startHome();
        assertNotEquals("unknown", ((AdBannerView) home.findViewById(R.id.adBannerViewBottom)).getCurrentAdType());
        openDrawer(home);
        tile(home, "Remove ads").performClick();

        buy(home, "disabled_ad", Activity.RESULT_OK);
        assertEquals(home.getString(R.string.purchased_message), ShadowToast.getTextOfLatestToast());
        assertTrue(BillingUser.getInstance().isDisabledAd());
        assertTrue(host.runUntil(() -> !purchases().isEmpty(), 5000));
        assertEquals("disabled_ad", purchases().get(0).getAsJsonObject("product").get("id").getAsString());
        assertNull(tile(home, "Remove ads"));

        BillingUser.getInstance().setDisabledAd(false);
        BillingUser.getInstance().save();
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && host.top() != home, 5000));
        openDrawer(host.top());
        assertTrue(BillingUser.getInstance().isDisabledAd());
        assertEquals("unknown", ((AdBannerView) host.top().findViewById(R.id.adBannerViewBottom)).getCurrentAdType());
        assertNotNull(tile(host.top(), "Donation"));
        assertNull(tile(host.top(), "Remove ads"));
    }

    /** A cancelled purchase changes nothing and tells the server nothing. */
    @Test
    public void cancelledPurchaseKeepsAds() throws Exception {
        Activity home = host.startHome();
        openDrawer(home);
        tile(home, "Remove ads").performClick();

        buy(home, "disabled_ad", Activity.RESULT_CANCELED);
        host.run(500);

        assertFalse(BillingUser.getInstance().isDisabledAd());
        assertTrue(purchases().isEmpty());
        assertNotNull(tile(home, "Remove ads"));
    }

    /** The donation tile opens a sheet of the config's donations; one opens its link. */
    @Test
    public void donationTileListsDonations() throws Exception {
        MainActivity home = (MainActivity) host.startHome();
        openDrawer(home);
        tile(home, "Donation").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DonationFragment sheet = (DonationFragment) home.getSupportFragmentManager().findFragmentById(R.id.supportFragment)
                .getChildFragmentManager().findFragmentByTag(DonationFragment.class.getSimpleName());
        View row = AppHost.findByText(sheet.getDialog().getWindow().getDecorView(), "Support the servers");
        ((View) row.getParent()).performClick();
        assertEquals("https://www.example.com/donate/servers", shadowOf(host.app).getNextStartedActivity().getDataString());
    }

    /** The toolbar's drawer button opens the support drawer. */
    private void openDrawer(Activity home) throws Exception {
        home.findViewById(R.id.btn3).performClick();
        host.run(600);
    }

    /** The store's answer to the purchase flow the tile started. */
    private static void buy(Activity home, String productId, int resultCode) {
        Intent data = new Intent().putExtra(BillingProcessor.RESPONSE_INAPP_PURCHASE_DATA, "{\"productId\":\"" + productId + "\"}");
        shadowOf(home).callOnActivityResult(BillingProcessor.PURCHASE_FLOW_REQUEST_CODE, resultCode, data);
    }

    /** The clickable tile of the support drawer with this title, or null. */
    private static View tile(Activity home, String title) {
        View view = AppHost.findByText(((MainActivity) home).getSupportFragmentManager().findFragmentById(R.id.supportFragment).getView(), title);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private List<JsonObject> purchases() {
        return StartAndPushJobsTest.received(host.server, "purchases");
    }
}
