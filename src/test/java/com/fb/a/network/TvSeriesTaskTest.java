/*
 * Runs the series detail and watch-history tasks against a local backend under Robolectric, and
 * checks that a saved watch position comes back on the next detail load. Each test gets a fresh
 * BackendServer bound to the port taken from MobileApp.url(), so the tasks reach it without
 * changing their base address. Both calls start a task with an observer that stores the parsed
 * response in an AtomicReference, then pump the main looper until that reference is set. This
 * turns the asynchronous callback into a blocking step the assertions can follow.
 */
package com.fb.a.network;

import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesEpisode;
import com.fb.a.network.request.RequestTvSeriesAddHistory;
import com.fb.a.network.request.RequestTvSeriesDetail;
import com.fb.a.network.response.ResponseTvSeriesAddHistory;
import com.fb.a.network.response.ResponseTvSeriesDetail;
import com.fb.a.network.task.TaskTvSeriesAddHistory;
import com.fb.a.network.task.TaskTvSeriesDetail;
import com.fb.ads.callback.MobileApp;

import backend.BackendServer;

import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

import static core.sdk.network.LocalBackend.runMainLooperUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TvSeriesTaskTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Only the port is read from the app's base URL; the server listens there so requests
        // built from that URL reach it.
        backend = new BackendServer().start(URI.create(MobileApp.url()).getPort());
    }

    @After
    public void tearDown() {
        // Stopping frees the port so the next test's setUp can bind it again.
        backend.stop();
    }

    private ResponseTvSeriesDetail loadDetail(String id) throws InterruptedException {
        TaskTvSeriesDetail task = new TaskTvSeriesDetail(new RequestTvSeriesDetail(id));
        AtomicReference<ResponseTvSeriesDetail> parsed = new AtomicReference<>();
        // The observer is an inner class of this task, created through task.new, so
        // getResponseObject reads this task's parsed body; onNext only stores it.
        task.start(task.new SimpleObserver() {
            @Override
            public void onNext(Response response) {
                parsed.set(getResponseObject());
            }
        });
        // The callback is awaited by pumping the main looper until parsed is set; returning before
        // that would hand back null.
        runMainLooperUntil(() -> parsed.get() != null);
        return parsed.get();
    }

    @Test
    public void watchedPositionIsSentAndComesBackWithTheSeries() throws Exception {
        TvSeriesDetail detail = loadDetail("a01").getResult().getDetail();
        assertEquals("a01", detail.getId());
        // Index 1 picks the second episode, so the series needs at least two; a position of 0
        // means nothing is recorded yet.
        TvSeriesEpisode episode = detail.getVideos().getEpisodes().get(1);
        assertEquals(0, detail.getLastPosition(episode));

        // The fourth argument, 90000, is the value the second detail load must report as this
        // episode's last position.
        TaskTvSeriesAddHistory task = new TaskTvSeriesAddHistory(
                new RequestTvSeriesAddHistory("a01", true, episode.getId(), 90000, 1440000));
        AtomicReference<ResponseTvSeriesAddHistory> added = new AtomicReference<>();
        task.start(task.new SimpleObserver() {
            @Override
            public void onNext(Response response) {
                added.set(getResponseObject());
            }
        });
        runMainLooperUntil(() -> added.get() != null);
        // isResult reports that the server accepted the history entry.
        assertTrue(added.get().isResult());

        // A fresh detail request rather than the earlier object, so the position must come from
        // what the server stored.
        ResponseTvSeriesDetail again = loadDetail("a01");
        assertEquals(90000, again.getResult().getDetail().getLastPosition(episode));
        // The reloaded response must still carry its list block, not only the detail.
        assertTrue(again.getResult().getListBlock().size() > 0);
    }
}
