/*
 * Runs DownloadService directly against a slow local HTTP server and drives it only through the
 * controls drawn on its ongoing notification. DownloadService.start only asks Android to start the
 * service. The test builds the service from that intent and calls startCommand itself, and each
 * control tap is delivered the same way with a new start id. The notification's RemoteViews are
 * inflated into a FrameLayout to see which controls are visible. runUntil alternates idling the
 * main looper with real sleeps, so the download thread and the server's threads can make progress.
 */
package com.fb.m.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.workchat.R;
import com.fb.ads.model.FilePlayer;
import com.fb.m.services.DownloadService;
import com.fb.m.utils.DownloadNotification;
import com.fb.m.utils.StorageUtil;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

/** The controls on the ongoing download notification. */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationJobTest {

    private static final int CHUNK = 4096;
    /**
     * 200 chunks of 4096 bytes is 819200 bytes. At one chunk per 100 ms a full send takes about 20
     * s, long enough to tap the controls mid-download.
     */
    private static final int SIZE = 200 * CHUNK;

    private final Application app = RuntimeEnvironment.getApplication();
    /** A file host slow enough that a download is still running when the user taps a control. */
    private HttpServer files;
    /**
     * Kept so every later intent reaches the same service instance.
     */
    private ServiceController<DownloadService> service;
    /**
     * Each startCommand gets the next id: 1 for the first start, then 2, 3, 4 for the three taps.
     */
    private int startId;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back when the download link is
        // built.
        files = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // A cached pool gives each request its own thread, so a resumed request is served while an
        // earlier one may still be sending.
        files.setExecutor(Executors.newCachedThreadPool());
        // Every path gets the same zero-filled body.
        files.createContext("/", DownloadNotificationJobTest::sendSlowly);
        files.start();
    }

    @After
    public void tearDown() {
        // Stops at once, without waiting for exchanges still sending.
        files.stop(0);
    }

    /** Pause keeps the partial file, Resume carries on, Stop ends the download and deletes the file. */
    @Test
    public void pauseResumeAndStopFromTheNotification() throws Exception {
        String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
        // The download link and poster both point at the slow server.
        FilePlayer filePlayer = new Gson().fromJson("{\"id\":\"m01\",\"resolution\":\"720\",\"downloadLink\":\"" + url + "m01-720.mp4\","
                + "\"movix\":{\"id\":\"m01\",\"title\":\"The Glass Harbor\",\"posterImages\":\"" + url + "m01.png\"}}", FilePlayer.class);
        // Registers the download folder's file system with 1000 total, free and available blocks,
        // so queries for its space find it.
        ShadowStatFs.registerStats(StorageUtil.getRootDownloadPath(), 1000, 1000, 1000);
        assertTrue(DownloadService.start(app, filePlayer));
        service = Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create();
        service.startCommand(0, ++startId);
        // The partial file is named from the id and resolution with ".bin", for example
        // m01_720.bin.
        File partial = new File(StorageUtil.getRootDownloadPath(), "m01_720.bin");

        tap(R.id.actionPause);
        // After Pause the notification swaps Pause for Resume.
        assertTrue(runUntil(() -> shows(R.id.actionResume) && !shows(R.id.actionPause)));
        assertTrue(partial.exists());

        tap(R.id.actionResume);
        assertTrue(runUntil(() -> shows(R.id.actionPause)));

        tap(R.id.actionCancel);
        // Cancel removes the notification and deletes the partial file.
        assertTrue(runUntil(() -> notification() == null && !partial.exists()));
    }

    /** Waits for the control on the notification, taps it and hands the intent it sends to the running service. */
    private void tap(int control) throws Exception {
        assertTrue(runUntil(() -> shows(control)));
        ongoingView().findViewById(control).performClick();
        // Runs the main looper so the service intent that the click's pending intent sends is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The next started service intent is the control's action, delivered to the running
        // service with a new start id.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, ++startId);
    }

    private boolean shows(int control) {
        View view = ongoingView();
        return view != null && view.findViewById(control).getVisibility() == View.VISIBLE;
    }

    private View ongoingView() {
        Notification notification = notification();
        // Null when there is no notification or it has no custom view. Otherwise the view is
        // inflated again on each call, so it reflects the latest update.
        return notification == null || notification.contentView == null ? null : notification.contentView.apply(app, new FrameLayout(app));
    }

    private Notification notification() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(DownloadNotification.NOTIFICATION_DOWNLOADING_ID);
    }

    /** Runs the main looper, where the download's callbacks arrive, until the condition holds. */
    private static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms looper time and a 20 ms real sleep give about 10 s before the
        // condition is counted as failed.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Sends the file from the requested offset a chunk at a time until the client hangs up. */
    private static void sendSlowly(HttpExchange exchange) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        // A resume sends "bytes=N-", so for example "bytes=8192-" makes from 8192. Without a Range
        // header the file is sent from 0.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null) {
            // For from 8192 this is "bytes 8192-819199/819200".
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (SIZE - 1) + "/" + SIZE);
        }
        // 206 for a range request, otherwise 200. The declared length is the bytes left, 811008
        // for from 8192.
        exchange.sendResponseHeaders(range == null ? 200 : 206, SIZE - from);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int sent = from; sent < SIZE; sent += CHUNK) {
                // The last chunk is shorter when from is not a multiple of CHUNK.
                out.write(new byte[Math.min(CHUNK, SIZE - sent)]);
                out.flush();
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            // A pause or cancel closes the connection, so the next write fails; that, or an
            // interrupt during the sleep, ends the send and closes the exchange.
            exchange.close();
        }
    }
}
