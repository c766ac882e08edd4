/*
 * Drives the movie screens end to end under Robolectric against the AppHost's local backend: home,
 * the More lists with paging, sort and filter, title search, detail and review mode. Each test
 * starts from the home activity opened in setUp. Helpers find views by their visible text and
 * climb to the nearest view with a click listener to tap it, and open waits with runUntil until a
 * new top activity shows an expected text. Some steps reach framework internals by reflection, the
 * swipe layout's listener and the window manager's root views. Backend failures are simulated by
 * stopping the server or clearing the active network.
 */
package com.fb.m.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.BackendServer;

import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.activities.DetailActivity;
import com.fb.m.ui.activities.MoreV5Activity;
import com.fb.m.ui.adapter.MovixAdapter;
import com.fb.m.ui.fragments.DetailReviewFragment;
import com.fb.m.ui.views.RecyclerMoviesView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.sdk.network.base.BaseNetwork;
import core.sdk.realm.RealmDAO;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Movie catalogue jobs: home, "More" lists, title search, detail, review mode. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    /**
     * Owns the app and its backend; setUp creates it and tearDown closes it.
     */
    private AppHost host;
    /**
     * Set only by the review test, which replaces the host's server with its own on the default
     * port.
     */
    private BackendServer reviewServer;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        home = host.startHome();
    }

    @After
    public void tearDown() {
        host.close();
        // Stopped only if the review test started it.
        if (reviewServer != null) {
            reviewServer.stop();
        }
    }

    private List<String> shown(Activity activity) {
        // Every text under the decor view, also used in assertion messages to show what the screen
        // held.
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    private boolean shows(Activity activity, String text) {
        return AppHost.findByText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps a text as the user does: the nearest view that listens to clicks takes it. */
    private void tap(Activity activity, String text) {
        View view = AppHost.findByText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " not shown in " + shown(activity), view);
        // Text views often have no listener themselves, so the walk climbs to the row or card that
        // has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private Activity open(Runnable action, String waitFor) throws Exception {
        // The current top activity is remembered so the wait needs both a different activity and
        // the expected text; text alone could match the old screen.
        Activity from = host.top();
        action.run();
        // Fails if no new screen shows the text before the wait runs out.
        assertTrue(host.runUntil(() -> host.top() != from && shows(host.top(), waitFor), 10000));
        return host.top();
    }

    private void pullToRefresh(Activity activity) throws Exception {
        // SwipeRefreshLayout's private mListener is read and called directly, starting the same
        // reload a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeRefreshLayout))).onRefresh();
    }

    private void goOffline() {
        // Clearing the active network makes the app see no connection, which differs from a
        // stopped server; the offline home test relies on the two giving different results.
        shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Depth-first search returning the first RecyclerView found, or null if there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Titles the list shows, in order. */
    private static List<String> titles(Activity activity) {
        // Keeps only texts ending with a closing parenthesis, the titles with a year such as
        // Frostline (2019); counts and labels are dropped.
        return AppHost.texts(activity.findViewById(R.id.layoutRecyclerView)).stream()
                .filter(t -> t.endsWith(")")).collect(Collectors.toList());
    }

    /** Taps an item of the newest popup window (a popup menu's list). */
    @SuppressWarnings("unchecked")
    private static void pickFromPopup(String title) throws Exception {
        // WindowManagerGlobal's private mViews list holds the window roots in the order they were
        // added, so its last entry is the newest popup.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global);
        View item = AppHost.findByText(roots.get(roots.size() - 1), title);
        View list = item;
        // Climbs from the item's text to its ListView so performItemClick gets the list position
        // of the item.
        while (!(list instanceof ListView)) {
            list = (View) list.getParent();
        }
        ((ListView) list).performItemClick(item, ((ListView) list).getPositionForView(item), 0);
    }

    private void addFavoriteOnServer(String id) throws Exception {
        // Adds a favourite directly on the backend, outside the app, with the app's own token so
        // it lands in the same user's list; the request must answer 200.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/movies/addFavorite").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", BaseNetwork.getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"id\":\"" + id + "\",\"favorite\":true}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void homeShowsTheServerBlocksGenresAndRefreshes() throws Exception {
        // Waiting for Comedy gives the home blocks time to load before all texts are read.
        assertTrue(host.runUntil(() -> shows(home, "Comedy"), 5000));
        List<String> texts = shown(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Featured", "Latest updates", "Action", "Drama", "New this year", "Wolves of Ashfall (2024)")));
        // The server has no favourites for this user yet, so the block must be absent.
        assertFalse("an empty favourites block is hidden", texts.contains("My favourites"));

        addFavoriteOnServer("m04");
        // Refresh reloads the blocks; the favourites block now holds m04, shown as Paper Comets
        // (2019).
        pullToRefresh(home);
        assertTrue(host.runUntil(() -> shows(home, "My favourites"), 5000));
        assertTrue(shows(home, "Paper Comets (2019)"));
    }

    @Test
    public void homeFallsBackToItsCachedBlocksOnlyWhenOffline() throws Exception {
        host.server.stop();
        pullToRefresh(home);
        host.run(1500);
        // With the server stopped but the network up, a failed load hides the block instead of
        // showing cached data.
        assertFalse("a failed load hides the block", shows(home, "Latest updates"));

        // Only with no network does home fall back to the blocks cached by the earlier load.
        goOffline();
        pullToRefresh(home);
        assertTrue(host.runUntil(() -> shows(home, "Latest updates"), 3000));
        assertTrue(shown(home).containsAll(List.of("Featured", "New this year", "The Quiet Engine (2024)")));
    }

    @Test
    public void moreOpensTheBlocksListAndGenreChipsTheGenresList() throws Exception {
        // Blocks are found by tag; the action block's More button opens MoreV5Activity listing 5
        // results.
        RecyclerMoviesView action = home.getWindow().getDecorView().findViewWithTag("action");
        Activity more = open(() -> action.getBinding().btnMore.performClick(), "5 results");
        assertTrue(more instanceof MoreV5Activity);
        assertEquals(List.of("Shadow Protocol Nine (2023)", "Iron Meadow (2021)", "The Orchard Heist (2021)",
                "Frostline (2019)", "Red Canyon Run (2020)"), titles(more));
        more.finish();

        // After finishing the list, home's genre chips must be loaded again before one is tapped.
        assertTrue(host.runUntil(() -> shows(home, "Comedy"), 5000));
        Activity genre = open(() -> tap(home, "Comedy"), "6 results");
        assertTrue(shows(genre, "Genre : Comedy"));
        assertTrue(titles(genre).contains("Laugh Track (2017)"));
    }

    @Test
    public void moreListPagesToTheEndAndSortsAndFilters() throws Exception {
        RecyclerMoviesView latest = home.getWindow().getDecorView().findViewWithTag("latest");
        FragmentActivity more = (FragmentActivity) open(() -> latest.getBinding().btnMore.performClick(), "32 results");
        RecyclerView list = findList(more.findViewById(R.id.layoutRecyclerView));
        // Each round scrolls to the last item so the list asks for the next page, until all 32 are
        // loaded.
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 32;
        }, 10000));
        // Extra time after the last page shows that no further request adds items.
        host.run(1000);
        assertEquals("no page after the last", 32, list.getAdapter().getItemCount());
        // Distinct ids equal the count, so paging added no title twice.
        assertEquals("each title once", 32, ((MovixAdapter) list.getAdapter()).getObjects().stream().map(Movix::getId).distinct().count());

        more.findViewById(R.id.btnSort).performClick();
        host.run(300);
        // The sort button opens a popup menu; picking Title reorders the list, and the header text
        // confirms it before the first title is read.
        pickFromPopup("Title");
        assertTrue(host.runUntil(() -> shows(more, "Sorted by Title"), 5000));
        assertEquals("Beyond the Salt Flats (2015)", titles(more).get(0));

        more.findViewById(R.id.filter).performClick();
        host.run(500);
        // The filter sheet belongs to the first fragment's child manager; its 2024 chip and apply
        // button narrow the list to 3 results.
        Fragment search = more.getSupportFragmentManager().getFragments().get(0);
        DialogFragment sheet = (DialogFragment) search.getChildFragmentManager().getFragments().get(0);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        AppHost.findByText(sheetView, "2024").performClick();
        sheetView.findViewById(R.id.apply).performClick();
        assertTrue(host.runUntil(() -> shows(more, "3 results"), 5000));
        assertEquals(List.of("Silent Orbit (2024)", "The Quiet Engine (2024)", "Wolves of Ashfall (2024)"), titles(more));
    }

    @Test
    public void topBarSearchFindsMoviesByTitle() throws Exception {
        // The top bar's search button opens the full list of 32 before any text is typed.
        Activity search = open(() -> home.findViewById(R.id.btn0).performClick(), "32 results");
        ((EditText) search.findViewById(R.id.search)).setText("harbor");
        assertTrue(host.runUntil(() -> shows(search, "2 results"), 5000));
        assertEquals(List.of("Harbor Lights, Berlin (2017)", "The Glass Harbor (2023)"), titles(search));
    }

    @Test
    public void searchShowsAnEmptyResultAndSurvivesAFailedRequest() throws Exception {
        Activity search = open(() -> home.findViewById(R.id.btn0).performClick(), "32 results");
        EditText box = search.findViewById(R.id.search);
        box.setText("zz");
        // A query with no match shows 0 results together with the empty-list message.
        assertTrue(host.runUntil(() -> shows(search, "0 results"), 5000));
        assertTrue(shows(search, search.getString(R.string.list_empty)));

        // A search sent to a stopped server must still hide the progress bar and keep the previous
        // 0 results.
        host.server.stop();
        box.setText("glass");
        host.run(1500);
        assertEquals(View.GONE, search.findViewById(R.id.progressBar).getVisibility());
        assertTrue(shows(search, "0 results"));
    }

    @Test
    public void posterOpensTheDetailAndSavesItsCopy() throws Exception {
        // Tapping a poster opens DetailActivity; Related titles shows that the detail has loaded.
        Activity detail = open(() -> tap(home, "Paper Comets (2019)"), "Related titles");
        assertTrue(detail instanceof DetailActivity);
        List<String> texts = shown(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Animation", "More Animation", "The Clockmaker's Daughter (2017)")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("A girl folds paper comets")));
        // The detail load saves the movie in Realm, including fields such as country.
        MovixSearchRealm saved = new RealmDAO<>(MovixSearchRealm.class).findById("m04");
        assertEquals("Japan", saved.getCountry());
    }

    @Test
    public void detailShowsTheSavedCopyWhenItsRequestFails() throws Exception {
        // The first visit stores the full copy; the server is stopped before the second visit.
        open(() -> tap(home, "Paper Comets (2019)"), "Related titles").finish();
        host.server.stop();
        // The pushed movie carries only id, title and poster, so the plot text shown afterwards
        // can only come from the stored copy.
        Movix pushed = new Movix();
        pushed.setId("m04");
        pushed.setTitle("Paper Comets");
        pushed.setPosterImages("http://127.0.0.1:8089/img/m04.png");
        Activity detail = open(() -> ActivityHelper.openDetail(home, pushed), "Paper Comets");
        host.run(1500);
        assertTrue(shown(detail).stream().anyMatch(t -> t.startsWith("A girl folds paper comets")));
    }

    @Test
    public void reviewModeShowsMaintenanceAndAMetadataOnlyDetail() throws Exception {
        // The default catalogue is copied with the review flag set in config.app and served from a
        // temp file on the default port.
        JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_CATALOGUE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        catalogue.getAsJsonObject("config").getAsJsonObject("app").addProperty("googleReview", true);
        File file = File.createTempFile("review", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), catalogue.toString().getBytes(StandardCharsets.UTF_8));
        host.server.stop();
        reviewServer = new BackendServer(file.toPath()).start(BackendServer.DEFAULT_PORT);

        // A returning user: the splash moves on with the cached config while the new one, in review mode, arrives.
        Activity splash = host.launch();
        // Waits for the new config with the review flag, then gives the splash time to show the
        // maintenance text.
        assertTrue(host.runUntil(() -> Config.getInstance().getApp().isGoogleReview(), 8000));
        host.run(1500);
        assertTrue(shows(splash, splash.getString(R.string.maintenanceDescription)));
        Activity main = host.top();
        Activity detail = open(() -> tap(main, "Paper Comets (2019)"), "Paper Comets (2019)");
        // In review mode the detail screen's first fragment is DetailReviewFragment, and the movie
        // is still saved to Realm.
        assertTrue(((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0) instanceof DetailReviewFragment);
        assertTrue(host.runUntil(() -> new RealmDAO<>(MovixSearchRealm.class).findById("m04") != null, 5000));
    }
}
