/*
 * Robolectric tests that drive the home screen through an AppHost. They click the banner, the
 * promo dialogs, the rating dialog and the permission prompts, then check the intents the app
 * starts, the dialogs it shows and the rating counters it keeps. Each test gets a new host in
 * setUp, and tearDown closes it. One test replaces the host's backend with a second BackendServer
 * serving an edited catalogue, and tearDown stops that server too. Started activities are read one
 * at a time from the shadow application's queue, so each assertion uses up the intent started by
 * the click before it.
 */
package com.fb.m.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.activities.NotificationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.sdk.base.MyApplication;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the home screen offers or asks besides the catalogue. */
@RunWith(RobolectricTestRunner.class)
public class HomePromptJobsTest {

    /**
     * Recreated before each test and closed after it, so no activity or server outlives a test.
     */
    private AppHost host;
    /**
     * Set only by configPromosOpenTheirTargets and null in every other test, which is why tearDown
     * checks it before stopping.
     */
    private BackendServer promoServer;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
        // Stops the extra server only in the test that replaced the host's own server.
        if (promoServer != null) {
            promoServer.stop();
        }
    }

    /** The action of the home information banner runs (share the app); Close hides the banner. */
    @Test
    public void homeBannerActionSharesTheApp() throws Exception {
        Activity home = host.startHome();
        View screen = home.getWindow().getDecorView();

        // Share is the banner's action button, and the click is expected to start a chooser rather
        // than the send intent itself.
        AppHost.findByText(screen, "Share").performClick();

        // getNextStartedActivity removes the intent from the queue, so later reads in this test
        // see only later starts.
        Intent chooser = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT, and that inner intent is the one
        // that must be ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        home.findViewById(R.id.btnClose).performClick();
        // A null from findByText means the banner's text has left the decor view, which is the
        // sign that Close hid it.
        assertNull(AppHost.findByText(screen, "New titles every week"));
    }

    /** The config's welcome message, recommended app and app list show on home, and each opens its target. */
    @Test
    public void configPromosOpenTheirTargets() throws Exception {
        // Starts from the default catalogue file and edits only its config object, so the rest of
        // home keeps its usual data.
        JsonObject catalogue = JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_CATALOGUE))).getAsJsonObject();
        JsonObject config = catalogue.getAsJsonObject("config");
        // A url action, so the welcome dialog's positive button is expected to open the item link.
        config.add("welcome", JsonParser.parseString("{\"title\":\"Welcome aboard\",\"message\":\"New titles every day\","
                + "\"actionType\":\"url\",\"item\":\"https://example.com/welcome\",\"actionText\":\"Read more\"}"));
        // Names a package, so this dialog's positive button should open the store page for that
        // package.
        config.add("installNewApp", JsonParser.parseString("{\"title\":\"Film Diary\",\"packageName\":\"com.example.filmdiary\"}"));
        // Written to a temp file that is deleted when the JVM exits, because BackendServer takes
        // the catalogue as a path.
        Path file = Files.writeString(Files.createTempFile("catalogue", ".json"), catalogue.toString());
        file.toFile().deleteOnExit();
        // The host's own server is stopped first so the new server can bind the same default port
        // the app calls.
        host.stop();
        promoServer = new BackendServer(file).start(BackendServer.DEFAULT_PORT);

        // Home starts only after the edited catalogue is served, so the config it loads carries
        // both promos.
        Activity home = host.startHome();

        // dialogWith searches every shown dialog, so each promo dialog is found whatever order
        // they open in.
        clickPositive(dialogWith("Welcome aboard"));
        assertEquals("https://example.com/welcome", shadowOf(host.app).getNextStartedActivity().getDataString());
        clickPositive(dialogWith("Film Diary"));
        assertEquals("market://details?id=com.example.filmdiary", shadowOf(host.app).getNextStartedActivity().getDataString());
        // This app list entry comes from the unedited part of the catalogue; its title and
        // description share one text, joined by a newline.
        AppHost.findByText(home.findViewById(R.id.newAppView), "Anime Night\nAnime series and films").performClick();
        assertEquals("market://details?id=com.example.animenight", shadowOf(host.app).getNextStartedActivity().getDataString());
    }

    /** Back on home asks for a rating; "Later" leaves home and is counted. */
    @Test
    public void backOnHomeAsksForRatingAndLaterLeaves() throws Exception {
        Activity home = host.startHome();

        // Back on home does not finish at once; it first shows the rating dialog.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("Enjoying the app? Please rate it."));
        // Later should finish home, close the dialog and raise the later counter; it starts at
        // zero here, so one Later gives 1.
        dialog.findViewById(R.id.later).performClick();

        assertTrue(home.isFinishing());
        assertFalse(dialog.isShowing());
        assertEquals(1, MyApplication.getSettingApp().getRatingApp().getCountClickedLater());
    }

    /** "Rate" opens the store and ends the prompts; after more than 20 "Later" Back leaves at once. */
    @Test
    public void ratingRateAndBackAfterManyLaters() throws Exception {
        Activity home = host.startHome();
        home.onBackPressed();
        // Rate on the first rating dialog opens the store page of the app's own package and marks
        // rating as done.
        ShadowDialog.getLatestDialog().findViewById(R.id.rateApp).performClick();
        assertEquals("market://details?id=" + host.app.getPackageName(), shadowOf(host.app).getNextStartedActivity().getDataString());
        assertTrue(MyApplication.getSettingApp().getRatingApp().isClickedAlreadyDone());

        // 21 is one past the limit of 20, so this Back should finish home without a new dialog.
        MyApplication.getSettingApp().getRatingApp().setCountClickedLater(21);
        // Comparing the number of shown dialogs before and after proves this Back opened no rating
        // dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Home asks for the notification permission; on the notifications screen a refusal for
     * good points to the system settings, and a rationale leads back to the request.
     */
    @Test
    public void notificationPermissionPrompts() throws Exception {
        Activity home = host.startHome();
        // Starting home alone requests POST_NOTIFICATIONS, read from the home activity's shadow.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // Opens the notifications screen, which makes its own permission request.
        ActivityHelper.openNotification(home);
        assertTrue(host.runUntil(() -> host.top() instanceof NotificationActivity, 5000));
        Activity screen = host.top();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The denial is passed straight to the screen; with no rationale flag set, the screen
        // answers with the settings dialog.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        clickPositive((AlertDialog) ShadowDialog.getLatestDialog());
        // The dialog's positive button opens the app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host.app).getNextStartedActivity().getAction());

        // With the rationale flag on, the next opening should explain first instead of requesting
        // at once.
        shadowOf(host.app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        ActivityHelper.openNotification(home);
        // Waits for a new notifications screen, different from the first one.
        assertTrue(host.runUntil(() -> host.top() != screen, 5000));
        // No request yet: the rationale dialog comes before it.
        assertNull(shadowOf(host.top()).getLastRequestedPermission());
        clickPositive((AlertDialog) ShadowDialog.getLatestDialog());
        // Accepting the rationale makes the request that was held back.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(host.top()).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** The button's handler runs on the main looper, as on a device. */
    private static void clickPositive(AlertDialog dialog) {
        // Idling the main looper runs anything the handler queued, so the started intent is
        // recorded before the caller reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialogWith(String text) {
        // getShownDialogs also keeps dialogs that were dismissed, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppHost.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return (AlertDialog) dialog;
            }
        }
        // Fails the test instead of returning null, and the message names the missing text.
        throw new AssertionError("no dialog shows " + text);
    }
}
