/*
 * Robolectric tests of the detail page's play, favourite and list jobs, plus static helpers that
 * script the user's steps and are also used by DownloadJobsTest. A typical path starts home and
 * taps a title to reach its detail page. It then presses Play through the mobile-data warning and
 * the source dialog, and inspects the player activity or the sticky NativePlayerEventBus event
 * holding the VideoItem. The call helper also reaches the backend directly, POSTing JSON to a
 * /movies/ method with the app's token. Tests use it to seed favourites and history and to read
 * what the app saved. Waits go through host.runUntil, with WAIT as the usual limit.
 */
package com.fb.m.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.m.eventbus.NativePlayerEventBus;
import com.fb.m.ui.activities.FavoriteMovieActivity;
import com.fb.m.ui.activities.RecentWatchMovieActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.sdk.network.base.BaseNetwork;
import core.sdk.ui.activities.PlayerWebViewActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import kmobile.exoplayerview.activity.ExoVideoViewActivity;
import kmobile.exoplayerview.model.VideoItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Movie jobs from the detail page: watch, resume and history, favourites, recent. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {
    /** Longest wait for what a step starts; runs on a busy machine can be slow. */
    static final long WAIT = 20000;
    /**
     * New for each test and closed after it.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void playOpensThePlayerWithTheServersStreams() throws Exception {
        Activity detail = openDetail(host, "Iron Meadow (2021)");
        Activity player = watch(host, detail);
        assertTrue(player instanceof ExoVideoViewActivity);
        assertTrue(AppHost.texts(player.getWindow().getDecorView()).containsAll(List.of("Iron Meadow", "Quality", "Subtitles")));
        VideoItem item = playedItem();
        // Only the set of paths is compared here, sorted, because the order is checked on the next
        // line.
        assertEquals(List.of("/files/m02-1080.mp4", "/files/m02-480.mp4", "/files/m02-720.mp4"),
                item.getStreams().stream().map(s -> URI.create(s.getUrl()).getPath()).sorted().collect(Collectors.toList()));
        // As strings, "m02-1080" sorts before "m02-480", so the sorted list says nothing about
        // order; this line checks the item's own first entry.
        assertEquals("/files/m02-1080.mp4", URI.create(item.getStreams().get(0).getUrl()).getPath());
        assertEquals("English", item.getSubtitles().get(0).getLabel());
    }

    @Test
    public void closingThePlayerSavesThePositionAndTheNextPlayResumesThere() throws Exception {
        Activity detail = openDetail(host, "Iron Meadow (2021)");
        Activity player = watch(host, detail);
        // Playback must move past zero before closing, or there is no position to save.
        Player exo = find(player.getWindow().getDecorView(), StyledPlayerView.class).getPlayer();
        assertTrue(host.runUntil(() -> exo.getCurrentPosition() > 0, WAIT));
        // close runs finish and then the pause, stop and destroy callbacks, as a user leaving the
        // player would.
        close(host, player);
        // The history entry reaches the server some time after the player closes, so getHistory is
        // polled until one entry appears.
        assertTrue(host.runUntil(() -> call("getHistory", "{}").getAsJsonArray("data").size() == 1, WAIT));
        JsonObject watched = call("getHistory", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        // The position is stored as text with a slash; the part before the first slash is kept, so
        // "1234/5678" gives 1234.
        long position = Long.parseLong(watched.getAsJsonObject("history").get("position").getAsString().split("/")[0]);
        assertTrue(position > 0);

        // A dialog containing R.id.download is the source dialog, as opposed to the warning.
        detail.findViewById(R.id.play).performClick();
        host.runUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.download) != null, WAIT);
        ShadowDialog.getLatestDialog().findViewById(R.id.play).performClick();
        host.runUntil(() -> host.top() instanceof ExoVideoViewActivity, WAIT);
        // Resuming passes the saved position to the player as the VideoItem's lastPosition.
        assertEquals(position, playedItem().getLastPosition());
    }

    @Test
    public void theHeartAddsAndRemovesTheFavouriteOnTheServer() throws Exception {
        Activity detail = openDetail(host, "Iron Meadow (2021)");
        detail.findViewById(R.id.favorite).performClick();
        // Success is confirmed by the message on the detail page, then checked on the server.
        assertTrue(host.runUntil(() -> shown(detail, "Added to favorites"), WAIT));
        assertEquals("m02", call("getFavorite", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
        // The filled heart marks a favourite; the border icon checked below marks it removed.
        assertEquals(R.drawable.ic_favorite_white_24dp, iconOf(detail.findViewById(R.id.favorite)));

        detail.findViewById(R.id.favorite).performClick();
        assertTrue(host.runUntil(() -> shown(detail, "Removed from favorites"), WAIT));
        assertEquals(0, call("getFavorite", "{}").getAsJsonArray("data").size());
        assertEquals(R.drawable.ic_favorite_border_white_24dp, iconOf(detail.findViewById(R.id.favorite)));
    }

    @Test
    public void favouritesListPagesAndDropsAnUnfavouritedTitle() throws Exception {
        // Seeds ids m01 to m11 ("m%02d" with 1 gives "m01"), so loadAll has to keep scrolling for
        // further pages.
        for (int i = 1; i <= 11; i++) {
            call("addFavorite", String.format("{\"id\":\"m%02d\",\"favorite\":true}", i));
        }
        Activity list = openMore(host, "My favourites");
        assertTrue(list instanceof FavoriteMovieActivity);
        assertEquals(11, loadAll(host, list));
        assertTrue(shown(list, "Monsoon Letters (2016)"));

        // Unfavouriting on the detail page must remove the title from the list that opened it,
        // leaving 10 items.
        openFrom(host, list, "Monsoon Letters (2016)").findViewById(R.id.favorite).performClick();
        assertTrue(host.runUntil(() -> !shown(list, "Monsoon Letters (2016)"), WAIT));
        assertEquals(10, adapterOf(list).getItemCount());
    }

    @Test
    public void recentListPagesThroughTheHistoryNewestFirst() throws Exception {
        for (int i = 1; i <= 11; i++) {
            // Each call adds a history entry for one title with position 1 of total 2, in order
            // from m01 to m11.
            call("addHistory", String.format("{\"id\":\"m%02d\",\"add\":true,\"itemId\":\"m%02d\",\"position\":1,\"total\":2}", i, i));
        }
        Activity list = openMore(host, "Continue watching");
        assertTrue(list instanceof RecentWatchMovieActivity);
        assertEquals(11, loadAll(host, list));
        List<String> texts = AppHost.texts(list.getWindow().getDecorView());
        // Checks that Monsoon Letters sits at index 2 of the screen's texts; on failure the
        // message lists every text.
        assertEquals(texts.toString(), 2, texts.indexOf("Monsoon Letters (2016)"));
    }

    @Test
    public void aTitleWithOnlyAWebSourceOpensTheWebPlayer() throws Exception {
        call("addFavorite", "{\"id\":\"m03\",\"favorite\":true}");
        Activity player = watch(host, openDetail(host, "Midnight Recipe (2022)"));
        assertTrue(player instanceof PlayerWebViewActivity);
        // The web player receives the source page through its URL extra.
        assertTrue(player.getIntent().getStringExtra("URL").endsWith("/files/m03.html"));
    }

    /** Offline: a message and no request; a title with no source: the server's maintenance message; backend down: nothing opens. */
    @Test
    public void playIsRefusedOfflineForAnUnplayableTitleAndWhenTheServerFails() throws Exception {
        Activity detail = openDetail(host, "Deep Blue Quiet (2022)");
        ConnectivityManager cm = host.app.getSystemService(ConnectivityManager.class);
        // Kept so the connection can be restored after the offline step.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the app sees itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.play).performClick();
        host.run(300);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the same one, so Play opened nothing while offline.
        assertSame(before, ShadowDialog.getLatestDialog());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Back online, the first Play shows the mobile-data warning, and the second brings the
        // server's maintenance message for this title.
        Dialog message = playDialog(host, detail);
        assertTrue(AppHost.texts(message.getWindow().getDecorView()).contains("This title can't be played right now. Please try again later."));
        message.dismiss();

        // With the backend stopped, the loading dialog closes and no screen replaces the detail
        // page.
        host.server.stop();
        detail.findViewById(R.id.play).performClick();
        assertTrue(host.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), WAIT));
        host.run(300);
        assertSame(detail, host.top());
    }

    // ---- the user's steps, shared with DownloadJobsTest

    /** From a new install, the home screen, then the detail page of a title shown there. */
    static Activity openDetail(AppHost host, String title) throws Exception {
        return openFrom(host, host.startHome(), title);
    }

    static Activity openFrom(AppHost host, Activity screen, String title) throws Exception {
        tap(screen, title);
        // Any new top activity counts as opened; the title wait after it is not asserted, so a
        // page without that text is still returned.
        assertTrue(host.runUntil(() -> host.top() != screen, WAIT));
        Activity detail = host.top();
        host.runUntil(() -> shown(detail, title), WAIT);
        return detail;
    }

    /** Taps a shown text, or the clickable view around it. */
    static void tap(Activity screen, String text) {
        View v = AppHost.findByText(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppHost.texts(screen.getWindow().getDecorView()), v);
        // Climbs parents until one is clickable; if none is, the cast fails once the parent is no
        // longer a View.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static boolean shown(Activity screen, String text) {
        return AppHost.findByText(screen.getWindow().getDecorView(), text) != null;
    }

    /** Play on the detail page: the mobile-data warning the first time, then Play again opens the dialog the server's answer calls for. */
    static Dialog playDialog(AppHost host, Activity detail) throws Exception {
        detail.findViewById(R.id.play).performClick();
        host.run(300);
        // The first Play is expected to show the mobile-data warning, which is dismissed rather
        // than accepted.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(warning.getWindow().getDecorView()).toString().contains("mobile data"));
        warning.dismiss();
        // The second Play goes to the server; the wait is for a showing MaterialDialog that is not
        // the warning.
        detail.findViewById(R.id.play).performClick();
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != warning
                && ShadowDialog.getLatestDialog().isShowing(), WAIT));
        return ShadowDialog.getLatestDialog();
    }

    /** Watch in the source dialog; returns the player screen. */
    static Activity watch(AppHost host, Activity detail) throws Exception {
        // R.id.play inside the source dialog starts playback.
        playDialog(host, detail).findViewById(R.id.play).performClick();
        assertTrue(host.runUntil(() -> host.top() != detail, WAIT));
        return host.top();
    }

    static VideoItem playedItem() {
        // The player reads its item from a sticky event, so the most recently posted event
        // describes what is playing.
        return EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem();
    }

    /** The user leaves a screen: it finishes and goes through pause, stop and destroy. */
    static void close(AppHost host, Activity activity) throws Exception {
        // The lifecycle callbacks are invoked directly and in order after finish, then the host
        // runs so the work they queue can complete.
        activity.finish();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        host.run(300);
    }

    /** "More" on a home block opens its list screen. */
    static Activity openMore(AppHost host, String block) throws Exception {
        Activity home = host.startHome();
        View view = AppHost.findByText(home.getWindow().getDecorView(), block);
        // Climbs from the block heading to the ancestor holding the More button.
        while (view.findViewById(R.id.btnMore) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(R.id.btnMore).performClick();
        assertTrue(host.runUntil(() -> host.top() != home, WAIT));
        Activity list = host.top();
        // Waits until the list has items; the result is not asserted, so an empty list is still
        // returned.
        host.runUntil(() -> adapterOf(list) != null && adapterOf(list).getItemCount() > 0, WAIT);
        return list;
    }

    static RecyclerView.Adapter<?> adapterOf(Activity screen) {
        return find(screen.getWindow().getDecorView(), RecyclerView.class).getAdapter();
    }

    /** Scrolls a list to its end until no more pages come, then back to the top; returns the number of items. */
    static int loadAll(AppHost host, Activity screen) throws Exception {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // An array so the lambda can read a count that changes each round.
        int[] count = {0};
        do {
            count[0] = list.getAdapter().getItemCount();
            // Scrolling to the last item should load the next page; the loop ends after 5 seconds
            // with no growth. With 10 items growing to 11, the second round sees no growth and 11
            // is returned.
            list.scrollToPosition(count[0] - 1);
        } while (host.runUntil(() -> list.getAdapter().getItemCount() > count[0], 5000));
        // Back to the top so callers find the first items laid out.
        list.scrollToPosition(0);
        host.run(300);
        return count[0];
    }

    static <T> T find(View view, Class<T> type) {
        // A depth-first search in child order; the first match wins, and null is returned when
        // nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int iconOf(View button) {
        // Gives the resource id the MaterialButton's icon drawable was created from.
        return shadowOf(((com.google.android.material.button.MaterialButton) button).getIcon()).getCreatedFromResId();
    }

    /** A movie service call to the backend with the app's token: the test's own look at the server. */
    static JsonObject call(String method, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/movies/" + method).openConnection();
            c.setRequestMethod("POST");
            // Sends the app's own token, so the favourites and history seen here are the ones the
            // app works with.
            c.setRequestProperty("token", BaseNetwork.getToken());
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            JsonObject response = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Unwraps data when it is an object; when it is an array, as for getHistory and
            // getFavorite, the whole response is returned and callers read data themselves.
            return response.get("data").isJsonObject() ? response.getAsJsonObject("data") : response;
        } catch (IOException e) {
            // Rethrown unchecked so callers, including lambdas passed to runUntil, need no throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }
}
