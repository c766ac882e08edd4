/*
 * Exercises the local Realm catalogue of movies: importing a zipped dump, the query helpers behind
 * home shelves and search, and the schema migration. All tests share the app's default Realm and
 * DatabasePreference, writing rows through RealmDAO with MovixSearchRealm wrappers built from the
 * movix helper. saveCatalogue seeds four rows whose genres, votes and recent values are chosen so
 * that each sort and filter gives a distinct order. The import test builds its zip by hand with a
 * marker string spliced into the Base64 text, which the import has to strip for the checks to
 * pass.
 */
package com.fb.m.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.fb.m.base.MyApplication;
import com.fb.m.dao.model.DatabasePreference;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.dao.realm.config.DBGenerator;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.adapter.SearchAdapter;
import com.google.android.internal.callback.GoogleInternal;

import core.sdk.model.RealmBlockQuery;
import core.sdk.model.RealmFieldNameAndValue;
import core.sdk.model.SettingApp;
import core.sdk.realm.RealmDAO;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /**
     * Robolectric's application, cast to the app's own class, supplies the files directory and the
     * Realm setup used below.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private static Movix movix(String id, String title, String genres, int votes, long recent) {
        Movix movix = new Movix();
        movix.setId(id);
        movix.setTitle(title);
        movix.setGenres(genres);
        movix.setVotes(votes);
        movix.setRecent(recent);
        return movix;
    }

    /**
     * Each row is written with saveOrUpdate, so saving the same id twice replaces it; the DAO is
     * closed once after the loop.
     */
    private static void save(Movix... movies) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        for (Movix movix : movies) {
            dao.saveOrUpdate(new MovixSearchRealm(movix));
        }
        dao.close();
    }

    /**
     * Votes are c 800, a 500, b 300, d 100; recent is nonzero only for b (20) and c (10); genres
     * mix case, as in ACTION versus action.
     */
    private static void saveCatalogue() {
        save(movix("a", "Alien", "Horror, Sci-fi", 500, 0),
                movix("b", "Blade", "ACTION", 300, 20),
                movix("c", "Coco", "Animation", 800, 10),
                movix("d", "Drive", "Crime, action", 100, 0));
    }

    /** The offline catalogue: a zip holding the Base64 dump with the marker inside. */
    @Test
    public void generateLocalDBImportsDumpAndKeepsUserState() throws Exception {
        // Row 1 exists before the import with favorite true and recent 50, while the dump gives
        // false and 0; the checks show the local values win while title and year come from the
        // dump.
        Movix watched = movix("1", "Old title", "Drama", 1, 50);
        watched.setFavorite(true);
        save(watched);
        // Row 3 is new and its dump says favorite true, yet it is stored as not favorite, so a new
        // row takes no favorite flag from the dump.
        String json = "{\"movix\":[{\"id\":\"1\",\"title\":\"Inception\",\"year\":2010,\"favorite\":false,\"recent\":0},"
                + "{\"id\":\"3\",\"title\":\"Up\",\"year\":\"2009\",\"favorite\":true}]}";
        String base64 = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        File zip = new File(app.getFilesDir(), "movix.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("movix"));
            // The marker is inserted after the first eight Base64 characters of the entry.
            out.write((base64.substring(0, 8) + GoogleInternal.api() + base64.substring(8)).getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }

        // On success, the zip and the unpacked entry are deleted and the preference records the
        // last id, the init flag and the zip's file name.
        assertTrue(DBGenerator.generateLocalDB(app, zip));

        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm updated = dao.findById("1");
        assertEquals("Inception", updated.getTitle());
        assertEquals(2010, updated.getMovix().getYear());
        assertTrue(updated.isFavorite());
        assertEquals(50, updated.getRecent());
        assertFalse(dao.findById("3").isFavorite());
        dao.close();
        DatabasePreference preference = DatabasePreference.getDatabasePreference(app);
        // 3 is the id of the final element in the dump's array.
        assertEquals("3", preference.getLastMovixId());
        assertTrue(preference.isInitedLocalDB());
        assertEquals("movix.zip", preference.getDbName());
        assertFalse(zip.exists());
        assertFalse(new File(app.getFilesDir(), "movix").exists());
    }

    @Test
    public void emptyDumpImportsNothing() throws Exception {
        File zip = new File(app.getFilesDir(), "empty.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("empty"));
            out.closeEntry();
        }

        // An entry with no bytes makes the import return false, keep the zip and leave the init
        // flag off.
        assertFalse(DBGenerator.generateLocalDB(app, zip));
        assertTrue(zip.exists());
        assertFalse(DatabasePreference.getDatabasePreference(app).isInitedLocalDB());
    }

    /** Home shelves: any filter may match, contains ignores case, newest or most voted first. */
    @Test
    public void shelvesMatchAnyFilterSortedAndLimited() {
        saveCatalogue();

        // Both filters use contains and a row may match either, ignoring case: action matches b
        // and d, sci-fi matches a; by votes descending that is a 500, b 300, d 100, and the limit
        // 2 keeps a and b.
        List<RealmFieldNameAndValue> genres = Arrays.asList(new RealmFieldNameAndValue("genres", "Action", true),
                new RealmFieldNameAndValue("genres", "sci-fi", true));
        List<Movix> mostVoted = MovixSearchRealm.getMovixWithLimit(genres, Sort.DESCENDING, "votes", 2);
        assertEquals(Arrays.asList("a", "b"), ids(mostVoted));

        // Here the value >0 is a comparison: only b (20) and c (10) pass, and recent descending
        // gives b then c.
        List<Movix> recent = MovixSearchRealm.getMovixWithLimit(
                Collections.singletonList(new RealmFieldNameAndValue("recent", ">0")), Sort.DESCENDING, "recent", 10);
        assertEquals(Arrays.asList("b", "c"), ids(recent));
    }

    /** The search screen: typed text over title, genres and year, case-insensitive, blocked rows out. */
    @Test
    public void searchIgnoresCaseSortsAndDropsBlockedRows() {
        saveCatalogue();
        // Rows whose genres contain horror are left out, which removes a.
        RealmBlockQuery horror = new RealmBlockQuery("genres", "horror");
        horror.setContain(true);
        Realm realm = Realm.getDefaultInstance();

        // The anonymous subclass reads the adapter's realmResults so the test sees the exact rows
        // it would display.
        var search = new SearchAdapter(null, realm, "votes", Sort.DESCENDING, Collections.singletonList(horror),
                "title", "genres", "year") {
            List<String> shown() {
                List<String> ids = new ArrayList<>();
                for (MovixSearchRealm item : realmResults) {
                    ids.add(item.getId());
                }
                return ids;
            }
        };
        // With no query, votes descending gives c 800, b 300, d 100, with a dropped by the block.
        assertEquals(Arrays.asList("c", "b", "d"), search.shown());
        search.filter("ACTION");
        // ACTION matches b's ACTION and d's action in genres; c has no match.
        assertEquals(Arrays.asList("b", "d"), search.shown());
        search.filter("ali");
        // ali would match Alien's title, but a is blocked, so nothing is left.
        assertEquals(Collections.emptyList(), search.shown());

        // The other constructor takes the text directly and no block list; only d's genres contain
        // crime, giving one item.
        SearchAdapter byGenre = new SearchAdapter(null, realm, "title", Sort.ASCENDING, "crime", null, "title", "genres", "year");
        assertEquals(1, byGenre.getItemCount());
        realm.close();
    }

    /** A file from schema version 1 is wiped by MyMigration and the import flags are reset. */
    @Test
    public void migrationFromVersionOneWipesDataOnce() {
        // Schema version 1 without a key makes the rows saved next land in an old-version store.
        Realm.setDefaultConfiguration(app.initRealmBuilderNoKey().schemaVersion(1).build());
        save(movix("old", "Old", "Drama", 1, 0));
        // Both flags are set and saved so the migration's reset of them can be seen.
        MyApplication.getDatabasePreference().setInitedLocalDB(true);
        MyApplication.getDatabasePreference().save(app);
        core.sdk.base.MyApplication.getSettingApp().setSplashScreenReady(true).saveToCache(app);

        // Reopening at the current schema runs the migration; the old row is gone afterwards.
        app.initRealm();
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        assertNull(dao.findById("old"));
        // A row written after the migration survives reopening, so the wipe happens only once.
        dao.saveOrUpdate(new MovixSearchRealm(movix("new", "New", "Drama", 1, 0)));
        dao.close();

        assertFalse(DatabasePreference.getDatabasePreference(app).isInitedLocalDB());
        assertFalse(SettingApp.getFromCache(app).isSplashScreenReady());
        RealmDAO<MovixSearchRealm> reopened = new RealmDAO<>(MovixSearchRealm.class);
        assertEquals("New", reopened.findById("new").getTitle());
        reopened.close();
    }

    private static List<String> ids(List<Movix> movies) {
        List<String> ids = new ArrayList<>();
        for (Movix movix : movies) {
            ids.add(movix.getId());
        }
        return ids;
    }
}
