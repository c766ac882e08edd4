/*
 * Robolectric tests that open home once in setUp and then reach the right drawer's tiles, the
 * notifications inbox and the settings screen through home's toolbar buttons. They check the
 * screen or intent each tap starts. Pushes are delivered by starting MyFirebaseMessagingService
 * with a messaging-event intent carrying a JSON message, and they are counted through the shadow
 * NotificationManager. Intents are checked by taking them one per tap from the shadow
 * application's queue of started activities. Several helpers come from DetailExtrasJobsTest.
 */
package com.fb.m.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.m.services.MyFirebaseMessagingService;
import com.fb.m.ui.activities.DetailActivity;
import com.fb.m.ui.activities.DownloadActivity;
import com.fb.m.ui.activities.FavoriteMovieActivity;
import com.fb.m.ui.activities.NewAppActivity;
import com.fb.m.ui.activities.NotificationActivity;
import com.fb.m.ui.activities.RecentWatchMovieActivity;
import com.fb.m.ui.activities.SettingActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import core.sdk.model.SettingApp;
import core.sdk.ui.fragments.WebViewDialogFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the right drawer: the notifications inbox, the settings and the support tiles. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    /**
     * A new host each test; it is closed in tearDown.
     */
    private AppHost host;
    /**
     * The activity started in setUp; the drawer and the bell are reached through it in every test.
     */
    private FragmentActivity home;

    @Before
    public void setUp() throws Exception {
        // Runs with the application before the host is created, so whatever it prepares is in
        // place when home first draws.
        DetailExtrasJobsTest.freshFresco(org.robolectric.RuntimeEnvironment.getApplication());
        host = new AppHost();
        // Cast to FragmentActivity so the privacy policy test can read its support fragment
        // manager.
        home = (FragmentActivity) host.startHome();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** A pushed "new movies" message, as the messaging service receives it. */
    private void pushMovie(String id, String title, int year) throws Exception {
        // A type 2 push with forceShow true and one movie; the year is a bare JSON number, and the
        // id also builds the poster path. Titles are pasted in unescaped, so they must hold no
        // quotes or backslashes.
        String message = "{\"type\":2,\"title\":\"New tonight\",\"msg\":\"" + title + "\",\"forceShow\":true,\"movies\":[{\"id\":\""
                + id + "\",\"title\":\"" + title + "\",\"year\":" + year + ",\"quality\":\"SD\",\"posterImages\":\"http://127.0.0.1:8089/img/" + id + ".png\"}]}";
        host.startService(new Intent(host.app, MyFirebaseMessagingService.class)
                .setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("message", message));
        // Runs the host for 300 ms so the service's work can post before the caller counts
        // notifications.
        host.run(300);
    }

    private int notificationsPosted() {
        // size counts the notifications posted so far, so callers compare before and after a push
        // instead of expecting a fixed number.
        return shadowOf(host.app.getSystemService(NotificationManager.class)).size();
    }

    /** Opens the right drawer from the home toolbar and returns its tiles' root. */
    private View drawer() throws Exception {
        // btn3 opens the right drawer; the run lets the drawer and its fragment lay out before the
        // root is looked up.
        home.findViewById(R.id.btn3).performClick();
        host.run(500);
        return home.findViewById(R.id.supportFragment);
    }

    /** Taps the tile with this title (the last such text: a category heading may come first). */
    private static void tap(View root, String title) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches without case and by substring, so the next line keeps only
        // exact matches.
        root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !title.contentEquals(((TextView) v).getText()));
        // The last exact match is taken because a category heading with the same text can come
        // first; with no match, get throws.
        DetailExtrasJobsTest.clickable(found.get(found.size() - 1)).performClick();
    }

    private Intent nextStarted() {
        // Takes the oldest unread started intent, so a start left unread by an earlier tap would
        // be returned here.
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void notificationsInboxListsPushedMovies() throws Exception {
        // Counted before the push so the wait below looks for exactly one new notification.
        int before = notificationsPosted();
        pushMovie("m05", "The Last Lighthouse Keeper", 2018);
        assertTrue(host.runUntil(() -> notificationsPosted() == before + 1, 5000));

        // the bell on the home toolbar
        home.findViewById(R.id.btn2).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof NotificationActivity, 5000));
        Activity inbox = host.top();
        // The inbox shows each movie as "Title (year)", built here from the pushed title and year
        // 2018.
        View item = AppHost.findByText(inbox.getWindow().getDecorView(), "The Last Lighthouse Keeper (2018)");
        DetailExtrasJobsTest.clickable(item).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof DetailActivity, 5000));
        Activity detail = host.top();
        // The detail page fills in its title later, hence the wait for the same text.
        assertTrue(host.runUntil(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("The Last Lighthouse Keeper (2018)"), 5000));
    }

    @Test
    public void settingsNotificationSwitchAndSystemPermission() throws Exception {
        // The Settings tile opens SettingActivity; notificationSwitch waits for that screen.
        tap(drawer(), "Settings");
        SwitchCompat notifications = notificationSwitch();
        View settings = host.top().getWindow().getDecorView();
        // Notifications are allowed by default here, so the switch starts on.
        assertTrue(notifications.isChecked());

        // Tapping the row label turns the switch off and stores the new value in the cached
        // SettingApp.
        tap(settings, "Notifications");
        assertFalse(notifications.isChecked());
        assertFalse(SettingApp.getFromCache(host.app).isEnabledNotification());
        int before = notificationsPosted();
        pushMovie("m05", "The Last Lighthouse Keeper", 2018);
        // With the setting off, the push posts nothing, so the count is unchanged.
        assertEquals(before, notificationsPosted());

        tap(settings, "System permissions");
        Intent system = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        // The settings intent points at the app's own package through a package: URI.
        assertEquals("package:" + host.app.getPackageName(), system.getDataString());
    }

    @Test
    public void switchStaysOffWhileTheSystemBlocksNotifications() throws Exception {
        // The block is set before the settings screen opens, so the switch should start off.
        shadowOf(host.app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        tap(drawer(), "Settings");
        SwitchCompat notifications = notificationSwitch();
        View settings = host.top().getWindow().getDecorView();
        assertFalse(notifications.isChecked());

        tap(settings, "Notifications");
        host.run(300);
        // The tap cannot turn the switch on while the system blocks notifications; a dialog asks
        // the user instead.
        assertFalse(notifications.isChecked());
        assertFalse(SettingApp.getFromCache(host.app).isEnabledNotification());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Settings in that dialog opens the app's notification settings; idling the looper lets
        // the start be recorded.
        DetailExtrasJobsTest.clickable(AppHost.findByText(ask.getWindow().getDecorView(), "Settings")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
    }

    /** The notification switch of the settings screen that opened (its only switch). */
    private SwitchCompat notificationSwitch() throws Exception {
        assertTrue(host.runUntil(() -> host.top() instanceof SettingActivity, 5000));
        host.run(300);
        // getTouchables gives the views that take touches; keeping SwitchCompat views and taking
        // the first relies on the screen having one switch.
        ArrayList<View> all = host.top().getWindow().getDecorView().getTouchables();
        all.removeIf(v -> !(v instanceof SwitchCompat));
        return (SwitchCompat) all.get(0);
    }

    @Test
    public void supportDrawerTilesOpenTheirScreens() throws Exception {
        View tiles = drawer();
        // Pairs of a tile title and the activity it should start; the assertion message names the
        // tile that failed.
        Object[][] opens = {
                {"Notifications", NotificationActivity.class}, {"Download", DownloadActivity.class},
                {"My favorites", FavoriteMovieActivity.class}, {"Recently watched", RecentWatchMovieActivity.class},
                {"Settings", SettingActivity.class}, {"More apps", NewAppActivity.class}};
        for (Object[] o : opens) {
            tap(tiles, (String) o[0]);
            assertEquals(o[0].toString(), ((Class<?>) o[1]).getName(), nextStarted().getComponent().getClassName());
        }
        tap(tiles, "Rate the app");
        // Rate the app opens the store page of this package.
        assertEquals("market://details?id=" + host.app.getPackageName(), nextStarted().getDataString());
        tap(tiles, "Follow our channel");
        assertEquals("https://www.example.com/channel", nextStarted().getDataString());
        tap(tiles, "Invite friends");
        // Invite friends starts a chooser; the share text inside ends with the store query for
        // this package.
        Intent invite = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + host.app.getPackageName()));

        // the privacy policy opens in the app, from this machine
        tap(tiles, "Privacy policy");
        host.run(300);
        // The policy opens as a WebViewDialogFragment whose URL argument is the url_term string.
        WebViewDialogFragment terms = DetailExtrasJobsTest.find(home.getSupportFragmentManager(), WebViewDialogFragment.class);
        String url = terms.requireArguments().getString("URL");
        assertEquals(home.getString(R.string.url_term), url);
        // Fetching the URL checks that the page is really served and carries the terms title.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Terms of service</title>"));
        }
    }
}
