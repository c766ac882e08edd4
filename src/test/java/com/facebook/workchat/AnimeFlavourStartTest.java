/*
 * Checks that a new install, taken through the splash's Start button by AppHost, lands on
 * MainAnimeActivity and that its first block shows the catalogue series with the most views. Each
 * test builds a fresh AppHost in setUp, which clears the app's cached singletons and starts the
 * local BackendServer. tearDown closes the host, so late background answers do not touch this
 * test's views. The expected title is computed from the catalogue file under stubs/backend.
 */
package com.facebook.workchat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fb.a.ui.activities.MainAnimeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The anime flavour (built with -Danime=true, see README): from a new install, the splash and
 * Start open the anime home with the catalogue's first block.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeFlavourStartTest {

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
    public void startOpensTheAnimeHomeWithTheFirstBlock() throws Exception {
        Activity home = host.startHome();
        assertTrue(home.toString(), home instanceof MainAnimeActivity);
        // The block title appears only once the home's data has loaded, so runUntil keeps running
        // the main looper, for up to 5 s of wall time, until "Popular" is among the shown texts;
        // reading the texts earlier would race that load.
        assertTrue(host.runUntil(() -> AppHost.texts(home.getWindow().getDecorView()).contains("Popular"), 5000));
        List<String> texts = AppHost.texts(home.getWindow().getDecorView());
        // The texts are read again after the wait; on failure the message lists everything shown.
        assertTrue(texts.toString(), texts.contains(mostViewedTitle()));
    }

    /** The first block ("Popular") lists the catalogue's series by views. */
    static String mostViewedTitle() throws Exception {
        JsonObject best = null;
        JsonObject catalogue = JsonParser.parseReader(new FileReader("stubs/backend/catalogue.json")).getAsJsonObject();
        for (JsonElement element : catalogue.getAsJsonArray("anime")) {
            JsonObject series = element.getAsJsonObject();
            // Strict greater-than keeps the first of tied entries: for views 900, 1200, 1200 the
            // second series wins.
            if (best == null || series.get("views").getAsLong() > best.get("views").getAsLong()) {
                best = series;
            }
        }
        // An empty "anime" array leaves best null, so this line throws NullPointerException.
        return best.get("title").getAsString();
    }
}
