/*
 * Checks that a new install, started through the splash and its Start button, opens the movie
 * home, MainActivity, with the "Featured" block and the catalogue's top-rated movie in it. A fresh
 * AppHost is built for each test and closed afterwards, so cached singletons, the backend server
 * and open windows do not carry over between tests. The expected row label is computed from the
 * catalogue file under stubs/backend, the same way the home formats it.
 */
package com.facebook.workchat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fb.m.ui.activities.MainActivity;
import com.google.gson.JsonArray;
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

/** From a new install: the splash, Start, and the movie home shows the catalogue's first block. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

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
    public void startOpensTheMovieHomeWithTheFirstBlock() throws Exception {
        Activity home = host.startHome();
        // startHome returns AppHost.top(), the newest activity that is not finishing, so this
        // checks that the splash handed off to the movie home and not to another screen.
        assertTrue(home instanceof MainActivity);
        List<String> texts = AppHost.texts(home.getWindow().getDecorView());
        // Unlike the anime test, this does not wait: the texts are read straight after startHome,
        // which already ran the looper for an extra 300 ms after the splash left.
        assertTrue(texts.toString(), texts.contains("Featured"));
        assertTrue(texts.toString(), texts.contains(topRatedTitle()));
    }

    /** The first block ("Featured") lists the catalogue's movies by rating. */
    static String topRatedTitle() throws Exception {
        JsonObject catalogue = JsonParser.parseReader(new FileReader("stubs/backend/catalogue.json")).getAsJsonObject();
        JsonArray movies = catalogue.getAsJsonArray("movies");
        JsonObject best = null;
        for (JsonElement element : movies) {
            JsonObject movie = element.getAsJsonObject();
            // Ratings are compared as doubles and ties keep the first movie: for 8.1, 8.7, 8.7 the
            // second entry is chosen.
            if (best == null || movie.get("rating").getAsDouble() > best.get("rating").getAsDouble()) {
                best = movie;
            }
        }
        // Builds the row label, for example title "Dawn" and year 2019 give "Dawn (2019)". An
        // empty movies array leaves best null and throws here.
        return best.get("title").getAsString() + " (" + best.get("year").getAsInt() + ")";
    }
}
