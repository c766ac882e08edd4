package com.fb.m.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.helper.MovixDatabaseHelper;
import com.fb.m.network.model.Movix;
import com.fb.m.services.MyFirebaseMessagingService;
import com.fb.m.ui.activities.DetailActivity;
import com.fb.m.ui.activities.MainActivity;
import com.fb.m.ui.activities.NotificationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import core.sdk.base.MyApplication;
import core.sdk.realm.RealmDAO;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start-up, app links, pushes and push registration, from where the user or the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class StartAndPushJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Once the config has loaded, the splash moves on to home by itself, without Start. */
    @Test
    public void returningUserSkipsStart() throws Exception {
        Activity firstHome = host.startHome();
        Activity splash = host.launch();

        assertEquals(View.GONE, splash.findViewById(R.id.groupBottom).getVisibility());
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && host.top() != firstHome, 5000));
    }

    /** Start with the server down shows the request error and leaves Start usable for a retry. */
    @Test
    public void startWithoutServerShowsErrorThenRetrySucceeds() throws Exception {
        host.stop();
        Activity splash = host.launch();
        splash.findViewById(R.id.btnStart).performClick();
        TextView error = splash.findViewById(R.id.txtError);

        assertTrue(host.runUntil(() -> error.getVisibility() == View.VISIBLE, 10000));
        assertEquals(splash.getString(R.string.request_error), error.getText().toString());
        assertFalse(splash.isFinishing());
        assertFalse(MyApplication.getSettingApp().isSplashScreenReady());

        host.server.start(BackendServer.DEFAULT_PORT);
        splash.findViewById(R.id.btnStart).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 15000));
    }

    /** An app link whose last path segment is a cached movie's id opens that movie's detail. */
    @Test
    public void appLinkOpensCachedMovie() throws Exception {
        host.startHome();
        Movix movix = new Gson().fromJson("{\"id\":\"m07\",\"title\":\"Cached title\",\"posterImages\":\"http://127.0.0.1:8089/img/m07.png\"}", Movix.class);
        MovixDatabaseHelper.saveOrUpdateMovix(Collections.singletonList(movix));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/movie/m07")).setPackage(host.app.getPackageName());
        host.start(link.setComponent(link.resolveActivity(host.app.getPackageManager())));

        assertTrue(host.runUntil(() -> host.top() instanceof DetailActivity, 10000));
        assertEquals("m07", ((Movix) host.top().getIntent().getSerializableExtra("EXTRA_Movix")).getId());
    }

    /** A link to a movie the server has but the phone hasn't stored fetches and stores it, then opens its detail. */
    @Test
    public void appLinkFetchesAnUnstoredMovie() throws Exception {
        host.startHome();
        assertNull(new RealmDAO<>(MovixSearchRealm.class).findById("m05"));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:8089/movie/m05")).setPackage(host.app.getPackageName());
        host.start(link.setComponent(link.resolveActivity(host.app.getPackageManager())));

        assertTrue(host.runUntil(() -> host.top() instanceof DetailActivity, 10000));
        assertEquals("The Last Lighthouse Keeper", ((Movix) host.top().getIntent().getSerializableExtra("EXTRA_Movix")).getTitle());
        assertNotNull(new RealmDAO<>(MovixSearchRealm.class).findById("m05"));
    }

    /** A smart push is shown at once; tapping it opens the app, which runs the banner's action. */
    @Test
    public void smartPushNotificationRunsItsBannerAction() throws Exception {
        host.startHome();
        push("{\"type\":5,\"forceShow\":true,\"targetMessage\":{\"informationBanner\":{\"actionType\":\"app\","
                + "\"appCategory\":\"open_notification\",\"title\":\"Weekly picks\",\"message\":\"Ten new titles\"}}}");

        Notification notification = notifications().getNotification(5);
        assertEquals("Weekly picks", notification.extras.getString(Notification.EXTRA_TITLE));
        notification.contentIntent.send();
        assertTrue(host.runUntil(() -> host.top() instanceof NotificationActivity, 10000));
    }

    /** An intent push opens its own link; payloads that can't be read or have an unknown type show nothing. */
    @Test
    public void intentPushOpensItsLinkAndBadPushesShowNothing() throws Exception {
        push("{\"type\":6,\"forceShow\":true,\"targetMessage\":{\"informationBanner\":{\"item\":\"https://example.com/news\",\"title\":\"News\"}}}");
        Intent opened = shadowOf(notifications().getNotification(6).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/news", opened.getDataString());

        push("{\"type\":5,\"forceShow\":");
        push("{\"type\":9,\"forceShow\":true,\"title\":\"?\"}");
        assertEquals(1, notifications().getAllNotifications().size());
    }

    /** A new device token reaches the server's registrations and the pending flag clears. */
    @Test
    public void newTokenIsRegisteredWithTheServer() throws Exception {
        newToken("device-1");

        assertTrue(host.runUntil(() -> !registrations().isEmpty() && !MyApplication.getSettingApp().isOnNewToken(), 5000));
        assertEquals("device-1", registrations().get(0).get("token").getAsString());
    }

    /** A token that could not be sent stays pending, and the next home screen registers it. */
    @Test
    public void tokenUnsentWhileOfflineIsRegisteredByNextHome() throws Exception {
        host.stop();
        newToken("device-2");
        host.run(1000);
        assertTrue(MyApplication.getSettingApp().isOnNewToken());

        host.server.start(BackendServer.DEFAULT_PORT);
        host.startHome();
        assertTrue(host.runUntil(() -> !registrations().isEmpty(), 5000));
        assertEquals("device-2", registrations().get(0).get("token").getAsString());
    }

    private void push(String message) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("message", message);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private void newToken(String token) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private List<JsonObject> registrations() {
        return received(host.server, "registrations");
    }

    /** What the backend stand-in has received: "registrations" or "purchases", each with the sender's token. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> received(BackendServer server, String what) {
        try {
            Field field = BackendServer.class.getDeclaredField(what);
            field.setAccessible(true);
            return (List<JsonObject>) field.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
