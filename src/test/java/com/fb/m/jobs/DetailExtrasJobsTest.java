package com.fb.m.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.m.network.model.Trailer;
import com.fb.m.ui.activities.DetailActivity;
import com.fb.m.ui.activities.PreviewImageActivity;
import com.fb.m.ui.activities.SplashScreenActivity;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.model.Config;
import com.fb.m.ui.fragments.MoreActionsFragment;
import com.fb.m.ui.fragments.MovixLongClickFragment;
import com.fb.m.ui.fragments.PreviewImageFragment;
import com.fb.m.ui.fragments.ReportFragment;
import com.fb.m.ui.fragments.TrailerFragment;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import core.sdk.realm.RealmDAO;
import core.sdk.utils.FrescoUtil;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the movie detail page beyond watching: trailer, images, share, more actions, long press. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = DetailExtrasJobsTest.Wallpaper.class)
public class DetailExtrasJobsTest {
    /**
     * Text of the home card for the movie with id m01. It is used to find its poster by text, and
     * it starts the calendar event title.
     */
    private static final String TITLE = "The Glass Harbor (2023)";
    /**
     * A new host per test, so each test begins as a fresh install of the app.
     */
    private AppHost host;
    /**
     * The activity startHome returned; card lookups and long presses start from its decor view.
     */
    private Activity home;

    /**
     * Robolectric's own WallpaperManager shadow names a class SDK 35 lacks, so WallpaperManager
     * can't load; this one keeps the picture set.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Static because Robolectric makes the shadow instance itself, so the test reads the
         * picture through the class. setUp sets it to null so a bitmap from an earlier test can't
         * satisfy assertNotNull.
         */
        static Bitmap set;

        /**
         * Shadows the setBitmap overload that takes a crop hint, a backup flag and a target. It
         * ignores all three, keeps the bitmap and returns 1 to the caller as the result.
         */
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            set = bitmap;
            return 1;
        }
    }

    @Before
    public void setUp() throws Exception {
        Wallpaper.set = null;
        // Done before the host starts the app, so the app's Fresco set-up finds no pipeline left
        // over from an earlier test.
        freshFresco(RuntimeEnvironment.getApplication());
        host = new AppHost();
        home = host.startHome();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** The nearest view from v up that takes clicks (a card's text lies inside its row). */
    static View clickable(View v) {
        // Climbs parent by parent. If no ancestor has a click listener, the climb reaches the view
        // root, which is not a View, and the cast throws.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Robolectric adds an app window without its visible flag, so views never learn they are
     * shown and Drawee images never load; this tells the window it is shown, as a device does.
     */
    static void shown(Activity activity) {
        // dispatchAppVisibility(true) on the view root is what a device sends when the window
        // becomes visible; the views then get their visibility callbacks and Drawee starts its
        // requests.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    }

    /**
     * Fresco keeps the image pipeline it first made (its caches in the first test's files) for
     * the whole JVM, while each test is a new install: give the app's Fresco set-up a new one.
     */
    static void freshFresco(Context app) throws Exception {
        // Reflection on Fresco's private static field: setting it to null drops the pipeline
        // already made, so the one built after this is new.
        Field pipeline = ImagePipelineFactory.class.getDeclaredField("sImagePipeline");
        pipeline.setAccessible(true);
        pipeline.set(null, null);
        // Fresco.initialize gets the config the current factory already holds, so the new pipeline
        // keeps the settings the app configured.
        Field config = ImagePipelineFactory.class.getDeclaredField("mConfig");
        config.setAccessible(true);
        Fresco.initialize(app, (ImagePipelineConfig) config.get(ImagePipelineFactory.getInstance()), null, false);
    }

    /** Taps the poster on the home screen and waits for the detail page and its TMDB extras. */
    private FragmentActivity openDetail() throws Exception {
        // The title text sits inside the card's row, so clickable climbs to the view that owns the
        // click listener before tapping.
        clickable(AppHost.findByText(home.getWindow().getDecorView(), TITLE)).performClick();
        // runUntil returns false if the condition is still false when the timeout (in
        // milliseconds) runs out, and assertTrue then fails the test.
        assertTrue(host.runUntil(() -> host.top() instanceof DetailActivity, 5000));
        FragmentActivity detail = (FragmentActivity) host.top();
        // The media section becomes visible only once the TMDB extras have loaded. The
        // rejected-key test shows it stays GONE when they fail, so waiting on it waits for the
        // extras.
        assertTrue(host.runUntil(() -> detail.findViewById(R.id.media).getVisibility() == View.VISIBLE, 10000));
        // the header's quality badge, which nothing fills, doesn't show
        assertEquals(View.GONE, detail.findViewById(R.id.quality).getVisibility());
        return detail;
    }

    /** The shown fragment of a type anywhere under a fragment manager, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth first, in the manager's list order. An added fragment of the right type is
        // returned before its children are searched. An added fragment of another type has its
        // child manager searched, and a fragment that is not added is skipped along with its
        // children.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return (T) f;
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The next screen the app asked Android to open, outside the app too. */
    private Intent nextStarted() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call gives
        // the next one the app started, and null once none is left.
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void watchTrailer() throws Exception {
        FragmentActivity detail = openDetail();
        RecyclerView trailers = detail.findViewById(R.id.trailer).findViewById(R.id.recyclerView);
        // The server gives m01 one trailer, so the list shows a single row.
        assertEquals(1, trailers.getAdapter().getItemCount());
        trailers.getChildAt(0).performClick();
        // Gives the bottom sheet time to be added and its dialog shown.
        host.run(500);
        TrailerFragment sheet = find(detail.getSupportFragmentManager(), TrailerFragment.class);
        assertTrue(sheet.getDialog().isShowing());
        // The sheet gets its trailer as a Serializable argument under the key "Trailer".
        assertEquals("tr-m01-1", ((Trailer) sheet.getArguments().getSerializable("Trailer")).getId());
    }

    @Test
    public void browseImagesSaveAndSetWallpaper() throws Exception {
        FragmentActivity detail = openDetail();
        // The count label reads the number literally, so one backdrop shows as "1 backdrops".
        assertEquals("1 backdrops", ((TextView) detail.findViewById(R.id.countBackdrop)).getText().toString());
        detail.findViewById(R.id.cardMediaBackdrop).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof PreviewImageActivity, 5000));
        PreviewImageActivity preview = (PreviewImageActivity) host.top();
        // the featured image leads, then TMDB's backdrop, loaded from this machine once the viewer shows
        ViewPager pager = preview.findViewById(R.id.viewPager);
        // Page 0 is the featured image and page 1 is the backdrop.
        pager.setCurrentItem(1);
        // The backdrop is not in Fresco's cache until the window is marked shown. This proves the
        // load below happens because of visibility.
        assertNull(FrescoUtil.getBitmapFromCache("http://127.0.0.1:8089/img/tr-m01-1.png"));
        shown(preview);
        host.run(300);
        // The title counts pages from 1 out of 2, and the resolution line shows the backdrop's 320
        // by 180 pixel size.
        assertEquals("2 / 2", ((TextView) preview.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("(320p x 180p)", ((TextView) preview.findViewById(R.id.txtResolution)).getText().toString());
        // The manager holds one PreviewImageFragment per page in page order, so index 1 is the
        // backdrop's page.
        PreviewImageFragment page = (PreviewImageFragment) preview.getSupportFragmentManager().getFragments().get(1);
        assertEquals("http://127.0.0.1:8089/img/tr-m01-1.png", page.getUrl());
        assertTrue(host.runUntil(() -> page.getBitmap() != null, 10000));

        // Storage permissions are granted so the download button saves straight away. The saved
        // file name joins the title without its year and the image's file name.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preview.findViewById(R.id.btnDownload).performClick();
        assertEquals(preview.getString(R.string.msg_saved_image_to_gallery, "The Glass Harbor - tr-m01-1.png"), ShadowToast.getTextOfLatestToast());

        preview.findViewById(R.id.btnSetWallPager).performClick();
        // Set-wallpaper starts the crop screen for a result. The test then runs that crop screen
        // itself and hands its result back to the preview, as Android would when it closes.
        Intent crop = shadowOf(preview).getNextStartedActivityForResult().intent;
        ActivityController<UCropActivity> cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup();
        shadowOf(preview).receiveResult(crop, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        String changed = preview.getString(R.string.wallpaper_changed_successfully);
        // Applying the wallpaper finishes later on the looper, so the test waits for the toast
        // before checking that the shadow received a bitmap.
        assertTrue(host.runUntil(() -> changed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNotNull(Wallpaper.set);
    }

    @Test
    public void shareMovieAndApp() throws Exception {
        // btn1 on home shares the app itself.
        home.findViewById(R.id.btn1).performClick();
        // The started intent is a chooser, and the send intent the user would pick from lies in
        // its EXTRA_INTENT.
        Intent app = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The app share text ends in a store-style query that names the package.
        assertTrue(app.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + host.app.getPackageName()));

        FragmentActivity detail = openDetail();
        detail.findViewById(R.id.actionButtons).findViewById(R.id.share).performClick();
        String text = ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The movie share is the title without its year, a newline, and the movie's page on the
        // local server.
        assertEquals("The Glass Harbor\nhttp://127.0.0.1:8089/movie/m01", text);
        Uri link = Uri.parse(text.split("\n")[1]);
        // Fetches the shared link to check it serves a page for this movie.
        try (InputStream page = new URL(link.toString()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>The Glass Harbor</h1>"));
        }
        // the shared link is an app link: it opens the app's splash, which opens this movie
        Intent open = new Intent(Intent.ACTION_VIEW, link).setPackage(host.app.getPackageName());
        // setPackage limits resolution to this app, so the match comes from the app's own intent
        // filter for the link.
        assertEquals(SplashScreenActivity.class.getName(), open.resolveActivity(host.app.getPackageManager()).getClassName());
    }

    @Test
    public void moreActionsAddToCalendarAndReport() throws Exception {
        FragmentActivity detail = openDetail();
        // The more button in the action row opens the MoreActionsFragment sheet after the looper
        // runs.
        detail.findViewById(R.id.actionButtons).findViewById(R.id.more).performClick();
        host.run(300);
        MoreActionsFragment more = find(detail.getSupportFragmentManager(), MoreActionsFragment.class);
        more.requireView().findViewById(R.id.shareToCalendar).performClick();
        Intent event = nextStarted();
        // The calendar entry is an ACTION_EDIT intent. Its "rrule" and "title" extras carry a
        // yearly repeat and the full title with the movie link.
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        assertEquals("FREQ=YEARLY", event.getStringExtra("rrule"));
        assertEquals(TITLE + "\n\nhttp://127.0.0.1:8089/movie/m01", event.getStringExtra("title"));

        more.requireView().findViewById(R.id.report).performClick();
        host.run(300);
        // The report sheet is added under the more-actions sheet's child fragment manager, not the
        // activity's manager.
        View report = find(more.getChildFragmentManager(), ReportFragment.class).requireView();
        AppHost.findByText(report, "Wrong subtitles").performClick();
        // not sent until the "not a robot" box is ticked
        report.findViewById(R.id.send).performClick();
        host.run(500);
        assertEquals(detail.getString(R.string.pls_check_me), ShadowToast.getTextOfLatestToast());
        // The server's report list stays empty, which shows the blocked send made no request.
        assertTrue(host.server.reports.isEmpty());

        report.findViewById(R.id.robot).performClick();
        report.findViewById(R.id.send).performClick();
        // With the box ticked, the send reaches the server. Its body holds a "report" object with
        // the movie id and the chosen reason.
        assertTrue(host.runUntil(() -> !host.server.reports.isEmpty(), 5000));
        JsonObject sent = host.server.reports.get(0).getAsJsonObject("report");
        assertEquals("m01", sent.get("id").getAsString());
        assertEquals("Wrong subtitles", sent.get("type").getAsString());
        String thanks = detail.getString(R.string.msg_after_submitted_report_movix);
        // The thanks toast comes after the server answers, so the test waits for it rather than
        // checking at once.
        assertTrue(host.runUntil(() -> thanks.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void longPressPosterAddsFavourite() throws Exception {
        // a title never opened has no local record: its sheet closes at once
        longPress("Iron Meadow (2021)");
        // find skips fragments that are no longer added, so a sheet that closed on its own gives
        // null.
        assertNull(find(((FragmentActivity) home).getSupportFragmentManager(), MovixLongClickFragment.class));

        // Opening the detail page stores m01's local record. Finishing it and running 300 ms
        // returns to home before the long press.
        openDetail().finish();
        host.run(300);
        longPress(TITLE);
        MovixLongClickFragment sheet = find(((FragmentActivity) home).getSupportFragmentManager(), MovixLongClickFragment.class);
        sheet.requireView().findViewById(R.id.addToFavorite).performClick();
        host.run(300);
        assertEquals(home.getString(R.string.added_to_favorite), ShadowToast.getTextOfLatestToast());
        // m01's local record is read back through the DAO to confirm the flag was stored, and the
        // DAO is closed afterwards.
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        assertTrue(dao.findById("m01").getMovix().isFavorite());
        dao.close();
    }

    private void longPress(String title) throws Exception {
        View v = AppHost.findByText(home.getWindow().getDecorView(), title);
        // Climbs from the title's text view to the first ancestor that takes long clicks.
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        // The long-click sheet is shown, or dismissed, on the looper, so 500 ms are run before
        // callers look for it.
        host.run(500);
    }

    @Test
    public void rejectedTmdbKeyLeavesOnlyTheFeaturedImage() throws Exception {
        // Set on the shared Config before the poster is tapped, so the detail page's TMDB requests
        // use a key the test server refuses.
        Config.getInstance().getApp().setTmdbKey("revoked");
        clickable(AppHost.findByText(home.getWindow().getDecorView(), TITLE)).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof DetailActivity, 5000));
        ViewPager pager = host.top().findViewById(R.id.viewPager);
        // The pager gets its adapter even when the extras fail, so waiting for it waits for the
        // page to settle.
        assertTrue(host.runUntil(() -> pager.getAdapter() != null, 10000));
        // Only the featured image is left, and the media and trailer sections stay hidden.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.GONE, host.top().findViewById(R.id.media).getVisibility());
        assertEquals(View.GONE, host.top().findViewById(R.id.trailer).getVisibility());
    }
}
