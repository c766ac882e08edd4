/*
 * Runs the anime flavour's user journeys under Robolectric, each from a fresh AppHost whose local
 * BackendServer answers the app's requests. A test reaches the anime home through the splash, then
 * finds views by their shown text, climbs to the row, card or tile that takes the click, and waits
 * with runUntil until the expected screen shows the expected text. Helper methods find bottom
 * sheets among child fragments, close screens through their full lifecycle, and cut the network by
 * clearing the active connection. Assertions read shown texts, visibility, toasts, dialogs,
 * started intents and the player's state.
 */
package com.fb.a.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.a.ui.activities.DetailAnimeActivity;
import com.fb.a.ui.activities.FavoriteAnimeActivity;
import com.fb.a.ui.activities.MainAnimeActivity;
import com.fb.a.ui.activities.MoreAnimeActivity;
import com.fb.a.ui.activities.RecentWatchAnimeActivity;
import com.fb.a.ui.activities.SearchAnimeActivity;
import com.fb.ads.callback.MobileApp;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.eventbus.NativePlayerEventBus;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.DetailActivity;
import com.fb.m.ui.activities.NotificationActivity;
import com.fb.m.ui.activities.SettingActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.tiles.view.QuickTileView;

import core.sdk.realm.RealmDAO;

import java.util.List;

import kmobile.exoplayerview.activity.ExoVideoViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The anime flavour's jobs, from its home as the splash opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnimeJobsTest {
    /**
     * A sentinel id for holder: 0 means "climb to the list row" rather than "climb to this id".
     * This relies on no resource id being 0.
     */
    private static final int ROW = 0;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private static List<String> texts(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    private static View byText(Activity a, String text) {
        return AppHost.findByText(a.getWindow().getDecorView(), text);
    }

    /** The view holding the text: its list row (ROW) or the ancestor with that id. */
    private static View holder(Activity a, String text, int id) {
        View v = byText(a, text);
        // Climbs until the parent is a RecyclerView, which makes v the row's item view, or until v
        // itself carries the id. The text view counts if its own id matches. The text must be
        // shown: a null from byText fails here with NullPointerException.
        while (id == ROW ? !(v.getParent() instanceof RecyclerView) : v.getId() != id) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tap(Activity a, String text, int id) {
        // The click goes to the row or card, which holds the click listener, rather than to the
        // label.
        holder(a, text, id).performClick();
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        // Depth-first search in child order. The ViewGroup check sits in the loop condition, so a
        // leaf view ends the search at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The bottom sheet that one of the screen's fragments shows. */
    private static DialogFragment sheet(Activity a) {
        // Only one level of child fragments is searched, which is where the screens' fragments
        // show their sheets. The first DialogFragment is returned; with none, null makes a later
        // root() call fail.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DialogFragment) {
                    return (DialogFragment) c;
                }
            }
        }
        return null;
    }

    private static View root(DialogFragment sheet) {
        // A dialog has its own window, so the sheet's views live under this decor view and not
        // under the activity's.
        return sheet.getDialog().getWindow().getDecorView();
    }

    private Activity await(Class<?> screen, String text) throws Exception {
        // Waits up to 15 s until the top activity has the given type and shows the text. On
        // failure the message lists what the current top activity shows.
        assertTrue(screen.getSimpleName() + " with " + text + ": " + texts(host.top()),
                host.runUntil(() -> screen.isInstance(host.top()) && byText(host.top(), text) != null, 15000));
        return host.top();
    }

    private void offline() {
        // With no active network, the app's connectivity checks see no connection. Stopping the
        // server is done separately where a test needs it.
        shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The user leaves a screen: it finishes and goes through pause, stop and destroy. */
    private void close(Activity activity) throws Exception {
        // finish() alone only marks the activity. The lifecycle calls run its pause, stop and
        // destroy handlers, and top() then skips it because it is finishing. The 300 ms run lets
        // posted work settle.
        activity.finish();
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(activity);
        i.callActivityOnStop(activity);
        i.callActivityOnDestroy(activity);
        host.run(300);
    }

    /** A new install: the splash loads the config, then the anime home opens as ActivityHelperAnime.startMain starts it. */
    private Activity home(Intent extras) throws Exception {
        // The splash's own home is left behind. The home started next with the extras is the
        // newest started activity, so top() and await see it.
        host.startHome();
        host.start(new Intent(host.app, MainAnimeActivity.class).putExtras(extras)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));
        // "Popular" is the first block's title, so this waits until the home data has loaded.
        return await(MainAnimeActivity.class, "Popular");
    }

    private Activity detail(String title) throws Exception {
        tap(home(new Intent()), title, ROW);
        // "13-24" is an episode-group label that appears only once the full detail has loaded, so
        // it marks the screen as ready.
        return await(DetailAnimeActivity.class, "13-24");
    }

    /** Opens the home's support drawer with the top bar button; returns its tiles (drawn off screen here). */
    private View drawer(Activity home) throws Exception {
        home.findViewById(R.id.btn3).performClick();
        host.run(500);
        // The drawer's tiles are searched under the support fragment's container even though they
        // are not laid out on screen.
        return home.findViewById(R.id.supportFragment);
    }

    private void tapTile(Activity home, String tile) throws Exception {
        View v = AppHost.findByText(drawer(home), tile);
        // Climbs from the label to the enclosing QuickTileView, which runs the tile's action when
        // clicked.
        while (!(v instanceof QuickTileView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps an episode, past the data-cost warning of the first watch on mobile data; returns the player. */
    private Activity watch(Activity detail, String episode) throws Exception {
        tap(detail, episode, R.id.card);
        host.run(300);
        // On the first watch over mobile data, the tap shows a data-cost dialog instead of the
        // player. That dialog is dismissed and the card tapped again; if the player already
        // opened, the retry is skipped.
        if (!(host.top() instanceof ExoVideoViewActivity)) {
            ShadowDialog.getLatestDialog().dismiss();
            tap(detail, episode, R.id.card);
        }
        assertTrue(host.runUntil(() -> host.top() instanceof ExoVideoViewActivity, 10000));
        return host.top();
    }

    private static Player playerOf(Activity player) {
        // Assumes the player window contains a StyledPlayerView.
        return find(player.getWindow().getDecorView(), StyledPlayerView.class).getPlayer();
    }

    private static int progressOf(Activity detail, String episode) {
        // VISIBLE when the card's progress bar shows saved progress for that episode.
        return holder(detail, episode, R.id.card).findViewById(R.id.progressBar).getVisibility();
    }

    @Test
    public void homeShowsBlocksAndChipsAndItsCacheOffline() throws Exception {
        List<String> shown = texts(home(new Intent()));
        assertTrue(shown.containsAll(List.of("Popular", "Airing now", "Top scores", "Films", "Genres", "Mecha", "Seasons", "Spring 2023", "Types", "OVA")));
        // Online first, so the home data gets cached. Then the server is stopped and the network
        // cut, and a new home is started to read the cache.
        host.server.stop();
        offline();
        Activity again = host.start(new Intent(host.app, MainAnimeActivity.class));
        host.run(1000);
        assertTrue(texts(again).containsAll(List.of("Popular", "Films", "Starlit Blade Academy", "Mecha")));
        // GONE shows that loading ended even though no request could succeed.
        assertEquals(View.GONE, again.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void homeOfflineWithNoCacheShowsNoBlocks() throws Exception {
        // Only the splash has run, so the home has never loaded and nothing is cached.
        host.startHome();
        host.server.stop();
        offline();
        Activity home = host.start(new Intent(host.app, MainAnimeActivity.class));
        host.run(1500);
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        assertNull(byText(home, "Popular"));
        assertEquals(View.GONE, home.findViewById(R.id.genres).getVisibility());
    }

    @Test
    public void searchSortAndFilter() throws Exception {
        home(new Intent()).findViewById(R.id.btn0).performClick();
        Activity search = await(SearchAnimeActivity.class, "20 results");
        EditText box = search.findViewById(R.id.search);
        // A one-letter query must still leave all 20 results after 600 ms.
        box.setText("b");
        host.run(600);
        assertNotNull(byText(search, "20 results"));
        box.setText("blade");
        await(SearchAnimeActivity.class, "1 results");
        assertNotNull(byText(search, "Starlit Blade Academy"));
        box.setText("");
        await(SearchAnimeActivity.class, "20 results");

        search.findViewById(R.id.btnSort).performClick();
        // Sort opens a popup whose ListView lists the sort modes. Index 3 is "Title", and it is
        // clicked with position 3 and id 3.
        ListView sorts = find(shadowOf(host.app).getLatestPopupWindow().getContentView(), ListView.class);
        assertEquals("Title", sorts.getAdapter().getItem(3).toString());
        sorts.performItemClick(sorts.getChildAt(3), 3, 3);
        await(SearchAnimeActivity.class, "Sorted by Title");
        // In screen order the first result's title sits two texts after the "Sort" label, so after
        // sorting by Title this is the alphabetically first series.
        assertEquals("Ashen Crown Chronicle", texts(search).get(texts(search).indexOf("Sort") + 2));

        search.findViewById(R.id.filter).performClick();
        host.run(500);
        // Ticking "Movie" in the filter sheet and dismissing the sheet applies the filter, leaving
        // 2 results.
        AppHost.findByText(root(sheet(search)), "Movie").performClick();
        sheet(search).dismiss();
        await(SearchAnimeActivity.class, "2 results");
        assertNotNull(byText(search, "Iron Petal"));
    }

    @Test
    public void filterResetClearsEveryGroupAndPagingStopsAtTheEnd() throws Exception {
        home(new Intent()).findViewById(R.id.btn0).performClick();
        Activity search = await(SearchAnimeActivity.class, "20 results");
        search.findViewById(R.id.filter).performClick();
        host.run(500);
        DialogFragment filter = sheet(search);
        AppHost.findByText(root(filter), "Ongoing").performClick();
        AppHost.findByText(root(filter), "TV").performClick();
        // Reset must clear both the status ("Ongoing") and type ("TV") choices, so the search
        // returns to all 20 results.
        root(filter).findViewById(R.id.reset).performClick();
        filter.dismiss();
        host.run(1500);
        assertNotNull(byText(search, "20 results"));

        RecyclerView list = find(search.getWindow().getDecorView(), RecyclerView.class);
        // Four scrolls to the end, each followed by 800 ms, give paging room to load more. The
        // count must stay 20, so paging stops at the end and appends nothing twice.
        for (int i = 0; i < 4; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            host.run(800);
        }
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void chipsAndMoreOpenTheGroup() throws Exception {
        Activity home = home(new Intent());
        byText(home, "Mecha").performClick();
        Activity genre = await(MoreAnimeActivity.class, "Gear Heart Zero");
        assertTrue(texts(genre).containsAll(List.of("Genre : Mecha", "1 results")));
        close(genre);
        // The block's More button is found by climbing from the "Airing now" title to its
        // layoutTitle container.
        holder(home, "Airing now", R.id.layoutTitle).findViewById(R.id.btnMore).performClick();
        Activity more = await(MoreAnimeActivity.class, "3 results");
        assertTrue(texts(more).containsAll(List.of("Airing now", "Sorted by Latest", "Cyber Shrine Maiden")));
    }

    @Test
    public void detailHasTabsAndEpisodeGroups() throws Exception {
        Activity detail = detail("Starlit Blade Academy");
        assertTrue(texts(detail).containsAll(List.of("Detail", "Episodes", "Related", "Studio Hoshi", "Related titles", "Clockwork Ronin")));
        // The second tab, Episodes, carries a badge with the episode count of 24.
        assertEquals(24, ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).getBadge().getNumber());
        byText(detail, "Swords").performClick();
        close(await(MoreAnimeActivity.class, "3 results"));
        // Opening the "13-24" group shows a sheet that lists episode 13 but not episode 12.
        byText(detail, "13-24").performClick();
        host.run(500);
        List<String> episodes = AppHost.texts(root(sheet(detail)));
        assertTrue(episodes.toString(), episodes.contains("13") && !episodes.contains("12"));
    }

    @Test
    public void episodePlaysItsStreamsAfterTheDataCostWarning() throws Exception {
        Activity detail = detail("Starlit Blade Academy");
        tap(detail, "2", R.id.card);
        host.run(500);
        // The first tap only shows the mobile-data warning; the player must not open yet.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).contains("mobile data"));
        assertFalse(host.top() instanceof ExoVideoViewActivity);
        Activity player = watch(detail, "2");
        assertTrue(texts(player).containsAll(List.of("Starlit Blade Academy [ep:2]", "Quality", "Subtitles", "Share")));
        // The stream handed to the player is an .mp4 path served by the backend.
        assertTrue(playerOf(player).getCurrentMediaItem().localConfiguration.uri.getPath().endsWith(".mp4"));
    }

    @Test
    public void noPlayerWhenThePlayRequestFailsAndNothingOffline() throws Exception {
        Activity detail = detail("Starlit Blade Academy");
        // With the server down but the network still up, the play request fails after the warning
        // is dismissed, and no dialog is left showing.
        host.server.stop();
        tap(detail, "2", R.id.card);
        ShadowDialog.getLatestDialog().dismiss();
        tap(detail, "2", R.id.card);
        host.run(1500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        offline();
        for (View button : List.of(holder(detail, "2", R.id.card), detail.findViewById(R.id.favorite))) {
            // The toast record is reset before each click, so the latest toast belongs to this
            // click.
            ShadowToast.reset();
            button.performClick();
            host.run(300);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(host.app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        }
        // Neither tap leaves the detail, and the favourite label stays unset.
        assertTrue(host.top() == detail && byText(detail, "Favorite") != null);
    }

    @Test
    public void episodeProgressIsShownAndKeptOnTheServer() throws Exception {
        Activity detail = detail("Starlit Blade Academy");
        Activity player = watch(detail, "2");
        Player playing = playerOf(player);
        // Waits until playback has actually moved, then pauses so the recorded position is stable
        // before the player is closed.
        assertTrue(host.runUntil(() -> playing.getCurrentPosition() > 0, 20000));
        playing.pause();
        long position = playing.getCurrentPosition();
        close(player);
        // Closing the player marks progress on episode 2's card only.
        assertEquals(View.VISIBLE, progressOf(detail, "2"));
        assertEquals(View.GONE, progressOf(detail, "3"));
        close(detail);
        // After the detail closes, the home is on top again. The reopened detail must show episode
        // 2's progress again once its data has reloaded.
        tap(host.top(), "Starlit Blade Academy", ROW);
        Activity again = await(DetailAnimeActivity.class, "13-24");
        assertTrue(host.runUntil(() -> progressOf(again, "2") == View.VISIBLE, 5000));
        watch(again, "2");
        // The new player's sticky event carries a resume position equal to the one recorded before
        // closing.
        assertEquals(position, EventBus.getDefault().getStickyEvent(NativePlayerEventBus.class).getVideoItem().getLastPosition());
    }

    @Test
    public void favouriteToggleAndTheFavouritesList() throws Exception {
        Activity detail = detail("Clockwork Ronin");
        detail.findViewById(R.id.favorite).performClick();
        // The label switches from "Favorite" to "Favorited" once the toggle succeeds.
        await(DetailAnimeActivity.class, "Favorited");
        close(detail);
        tapTile(host.top(), "My favorites");
        Activity list = await(FavoriteAnimeActivity.class, "Clockwork Ronin");
        assertNull(byText(list, "Starlit Blade Academy"));

        tap(list, "Clockwork Ronin", ROW);
        // The full detail (its episode groups) has loaded before the user taps again.
        Activity again = await(DetailAnimeActivity.class, "13-24");
        assertTrue(byText(again, "Favorited") != null);
        again.findViewById(R.id.favorite).performClick();
        await(DetailAnimeActivity.class, "Favorite");
        close(again);
        // The favourites list stays open beneath the detail and drops the series once it is
        // unfavourited.
        assertNull(byText(list, "Clockwork Ronin"));
    }

    @Test
    public void shareAndMoreActions() throws Exception {
        Activity detail = detail("Clockwork Ronin");
        detail.findViewById(R.id.share).performClick();
        // Share starts a chooser whose wrapped EXTRA_INTENT is the ACTION_SEND with the title, a
        // newline and a link.
        Intent send = shadowOf(host.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Clockwork Ronin\nhttp"));

        detail.findViewById(R.id.more).performClick();
        host.run(500);
        View actions = root(sheet(detail));
        // The Report action is hidden in this sheet. Calendar sharing starts an ACTION_EDIT intent
        // whose "title" extra holds the series title, a blank line and a link.
        assertEquals(View.GONE, actions.findViewById(R.id.report).getVisibility());
        actions.findViewById(R.id.shareToCalendar).performClick();
        Intent event = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        assertTrue(event.getStringExtra("title").startsWith("Clockwork Ronin\n\nhttp"));
    }

    @Test
    public void recentlyWatchedListsTheWatchedSeries() throws Exception {
        Activity detail = detail("Clockwork Ronin");
        // Watching one episode is enough for the series to be listed under recently watched.
        close(watch(detail, "1"));
        close(detail);
        tapTile(host.top(), "Recently watched");
        Activity list = await(RecentWatchAnimeActivity.class, "Clockwork Ronin");
        assertNull(byText(list, "Starlit Blade Academy"));
    }

    @Test
    public void bellAndDrawerTiles() throws Exception {
        Activity home = home(new Intent());
        home.findViewById(R.id.btn2).performClick();
        close(await(NotificationActivity.class, "Nothing to show yet"));
        List<String> tiles = AppHost.texts(drawer(home));
        assertTrue(tiles.containsAll(List.of("Notifications", "My favorites", "Recently watched", "Settings", "Rate the app", "Privacy policy")));
        // The anime drawer has no "Download" tile.
        assertFalse(tiles.contains("Download"));
        tapTile(home, "Notifications");
        close(await(NotificationActivity.class, "Nothing to show yet"));
        // The settings tile is found by its subtitle text rather than its title.
        tapTile(home, "Manage the app's settings");
        assertTrue(host.runUntil(() -> host.top() instanceof SettingActivity, 5000));
    }

    @Test
    public void goToPageAndDeepLink() throws Exception {
        // With EXTRA_GO_TO_PAGE set to PAGE_NOTIFICATION, the home forwards straight to the
        // notification screen.
        home(new Intent().putExtra("EXTRA_GO_TO_PAGE", "PAGE_NOTIFICATION"));
        await(NotificationActivity.class, "Nothing to show yet");

        Movix seen = new Movix();
        seen.setId("m02");
        seen.setTitle("Iron Meadow");
        seen.setPosterImages(MobileApp.url() + "img/m02.png");
        seen.setFeaturedImages(MobileApp.url() + "img/bg-m02.png");
        // The movie is stored as a search record before the deep link is sent. The anime home then
        // opens the movie DetailActivity for id m02.
        new RealmDAO<>(MovixSearchRealm.class).saveOrUpdate(new MovixSearchRealm(seen));
        host.start(new Intent(host.app, MainAnimeActivity.class).putExtra("EXTRA_GO_TO_PAGE", "PAGE_DEEPLINK").putExtra("EXTRA_DEEPLINK", "m02"));
        await(DetailActivity.class, "Iron Meadow");
    }
}
