/*
 * Tests movie downloads through one AppHost per test and helpers shared from WatchJobsTest, which
 * open the detail page, open the source dialog, tap by text and wait for shown text. Downloaded
 * files are compared with the bytes the local server gives at /files/. Popup menu entries are read
 * from Robolectric's latest popup window, and notification texts from the shadow
 * NotificationManager. Two tests build an unfinished download with unfinished(). One then starts
 * the app, so the check scheduled at start completes the download. The other waits until that
 * check has run and completes it through the Resume entry.
 */
package com.fb.m.jobs;

import static com.fb.m.jobs.WatchJobsTest.WAIT;
import static com.fb.m.jobs.WatchJobsTest.call;
import static com.fb.m.jobs.WatchJobsTest.close;
import static com.fb.m.jobs.WatchJobsTest.find;
import static com.fb.m.jobs.WatchJobsTest.openDetail;
import static com.fb.m.jobs.WatchJobsTest.playDialog;
import static com.fb.m.jobs.WatchJobsTest.playedItem;
import static com.fb.m.jobs.WatchJobsTest.shown;
import static com.fb.m.jobs.WatchJobsTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.widget.ListView;

import com.facebook.workchat.AppHost;
import com.facebook.workchat.R;
import com.fb.ads.banner.DropPlayUtil;
import com.fb.ads.model.FilePlayer;
import com.fb.m.ui.activities.DownloadActivity;
import com.fb.m.utils.DownloadNotification;
import com.fb.m.utils.StorageUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kmobile.exoplayerview.activity.ExoVideoViewActivity;
import kmobile.exoplayerview.model.VideoItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Movie downloads: download from the source dialog, list, play, resume and delete them, the scheduled resume. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    /**
     * Made fresh in setUp and closed in tearDown. Home is not started there; each test opens what
     * it needs.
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
    public void downloadFetchesTheServedFileIntoTheDownloadFolder() throws Exception {
        Activity detail = openDetail(host, "Iron Meadow (2021)");
        File file = download(detail);
        // The ".dat" file exists only once the download has finished; an unfinished one is kept as
        // ".bin".
        assertTrue(host.runUntil(file::exists, WAIT));
        assertArrayEquals(served("m02-720.mp4"), java.nio.file.Files.readAllBytes(file.toPath()));
        // The completion notification's text names the resolution, 720 here.
        assertTrue(host.runUntil(() -> notifications().contains("Video downloaded (720)"), WAIT));
    }

    @Test
    public void downloadsScreenPlaysTheFileOnlineAndOfflineAndDeletesIt() throws Exception {
        Activity detail = openDetail(host, "Iron Meadow (2021)");
        File file = download(detail);
        tap(detail, "View");
        // The 112 KB file shows as 0MB in the downloads list header.
        assertTrue(host.runUntil(() -> host.top() instanceof DownloadActivity && shown(host.top(), "Downloaded (0MB)"), WAIT));
        Activity downloads = host.top();

        VideoItem online = play(downloads);
        // Even with a network, the player is given the local file path, not a remote stream.
        assertEquals(file.getPath(), online.getStreams().get(0).getUrl());
        assertEquals("English", online.getSubtitles().get(0).getLabel());

        ConnectivityManager cm = host.app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the same row plays the file without subtitles. The old network
        // info is put back afterwards so the delete step runs online.
        shadowOf(cm).setActiveNetworkInfo(null);
        VideoItem offline = play(downloads);
        assertEquals(file.getPath(), offline.getStreams().get(0).getUrl());
        assertTrue(offline.getSubtitles().isEmpty());
        shadowOf(cm).setActiveNetworkInfo(network);

        downloads.findViewById(R.id.more).performClick();
        // A finished download's menu offers only Detail and Delete.
        assertEquals(List.of("Detail", "Delete"), menu());
        choose("Delete");
        host.run(500);
        assertFalse(file.exists());
        assertFalse(shown(downloads, "Iron Meadow (2021)"));
    }

    /** A download cut short (its file still ".bin") is finished by the check DownloadWork schedules at the app's start. */
    @Test
    public void theScheduledCheckResumesAnUnfinishedDownload() throws Exception {
        // The unfinished download is made before startHome, so the check that the app schedules at
        // start finds it and completes it.
        FilePlayer player = unfinished();
        host.startHome();
        assertTrue(host.runUntil(() -> DropPlayUtil.isAlreadyDownloaded(player), WAIT));
        assertArrayEquals(served("m02-480.mp4"), java.nio.file.Files.readAllBytes(new File(DropPlayUtil.getDownloadedVideoPath(player)).toPath()));
    }

    /**
     * A download cut short after the scheduled check has run: the download notification's tap opens
     * the list, which shows it waiting and offers Resume, which finishes it.
     */
    @Test
    public void anUnfinishedDownloadResumesFromTheDownloadsScreen() throws Exception {
        host.startHome();
        // Waits until the app has started the service with ACTION_CHECK_FROM_SCHEDULE, so that
        // check has run before the unfinished download exists and leaves it for the Resume entry.
        assertTrue(host.runUntil(() -> host.services.stream().anyMatch(s -> "ACTION_CHECK_FROM_SCHEDULE".equals(s.getAction())), WAIT));
        FilePlayer player = unfinished();
        // Starts the notification's saved intent, as tapping it would.
        host.start(shadowOf(DownloadNotification.getPendingIntentApp(host.app)).getSavedIntent());
        assertTrue(host.runUntil(() -> host.top() instanceof DownloadActivity && shown(host.top(), "Waiting to download"), WAIT));
        Activity downloads = host.top();

        downloads.findViewById(R.id.more).performClick();
        // An unfinished download's menu adds Resume between Detail and Delete.
        assertEquals(List.of("Detail", "Resume", "Delete"), menu());
        choose("Resume");
        assertTrue(host.runUntil(() -> DropPlayUtil.isAlreadyDownloaded(player), WAIT));
        assertArrayEquals(served("m02-480.mp4"), java.nio.file.Files.readAllBytes(new File(DropPlayUtil.getDownloadedVideoPath(player)).toPath()));
        assertTrue(host.runUntil(() -> shown(downloads, "Downloaded (0MB)"), WAIT));
    }

    /** The 480p download of Iron Meadow as an unfinished download leaves it: its ".bin" file and local model. */
    private FilePlayer unfinished() throws Exception {
        // Parses what call returns for download m02 at 480 into the model the app keeps.
        // createTempFileIfNeed then makes its ".bin" file.
        FilePlayer player = new Gson().fromJson(call("download", "{\"id\":\"m02\",\"resolution\":\"480\"}"), FilePlayer.class);
        DropPlayUtil.createTempFileIfNeed(player);
        return player;
    }

    /** Download in the source dialog, sizes offered highest resolution first, the 720p one: "Downloading…" shows; returns the file it will give. */
    private File download(Activity detail) throws Exception {
        // The download sizes are offered highest resolution first, so the 720p file is the second
        // entry, 112 KB.
        playDialog(host, detail).findViewById(R.id.download).performClick();
        assertEquals(List.of("168 KB", "112 KB", "75 KB"), menu());
        choose("112 KB");
        assertTrue(host.runUntil(() -> shown(detail, "Downloading… "), WAIT));
        // Finished files are named from the movie id and resolution, for example m02_720.dat.
        return new File(StorageUtil.getRootDownloadPath(), "m02_720.dat");
    }

    /** Taps the download's row; returns what the player was given. */
    private VideoItem play(Activity downloads) throws Exception {
        // Clears EventBus sticky events before each play, because one test plays the same row
        // twice in a row.
        EventBus.getDefault().removeAllStickyEvents();
        tap(downloads, "Iron Meadow (2021)");
        assertTrue(host.runUntil(() -> host.top() instanceof ExoVideoViewActivity, WAIT));
        close(host, host.top());
        return playedItem();
    }

    /** The entries of the popup menu shown last. */
    private List<String> menu() {
        // The popup's content view holds the ListView, and each of its items is a MenuItem whose
        // title is the visible text.
        ListView list = find(shadowOf(host.app).getLatestPopupWindow().getContentView(), ListView.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(((MenuItem) list.getItemAtPosition(i)).getTitle().toString());
        }
        return titles;
    }

    private void choose(String title) {
        ListView list = find(shadowOf(host.app).getLatestPopupWindow().getContentView(), ListView.class);
        // The title's position in menu() is the position clicked; the view and id arguments are
        // not needed to pick the entry.
        list.performItemClick(null, menu().indexOf(title), 0);
    }

    private List<String> notifications() {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(host.app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // String.valueOf turns a notification with no text into the string "null" instead of
            // failing.
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    private static byte[] served(String name) throws Exception {
        // Reads the reference bytes from the same local server the app downloads from.
        try (InputStream in = new URL("http://127.0.0.1:8089/files/" + name).openStream()) {
            return in.readAllBytes();
        }
    }
}
