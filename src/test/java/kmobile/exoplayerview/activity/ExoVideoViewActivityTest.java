/*
 * Opens ExoVideoViewActivity with the intent its play helper builds and closes it through a full
 * lifecycle. It then checks that a PlayerLastPositionEventBus carrying the item's start position
 * reached a subscriber on the default EventBus.
 */
package kmobile.exoplayerview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;

import kmobile.exoplayerview.eventbus.PlayerLastPositionEventBus;
import kmobile.exoplayerview.model.SimpleSubtitle;
import kmobile.exoplayerview.model.SimpleVideoStream;
import kmobile.exoplayerview.model.VideoItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The native player screen opened the way the detail screens open it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExoVideoViewActivityTest {

    /**
     * Keeps the last event received so the test can read it after the activity is destroyed.
     */
    public static class PositionListener {
        PlayerLastPositionEventBus event;

        @Subscribe
        public void onPlayerLastPositionEventBus(PlayerLastPositionEventBus event) {
            this.event = event;
        }
    }

    private final PositionListener listener = new PositionListener();

    @After
    public void tearDown() {
        // The default EventBus is one instance for the whole run, so a listener left registered
        // would keep receiving events in later tests.
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void closingReportsWherePlaybackStopped() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Stream, subtitle and share URLs are on loopback so nothing outside is fetched; the
        // trailing 5000 is the position the closing event is expected to report, since playback
        // never moves in the test.
        VideoItem item = new VideoItem("Movie", "",
                Collections.singletonList(new SimpleVideoStream("mp4", "720p", "http://127.0.0.1:9/movie.mp4", null)),
                Collections.singletonList(new SimpleSubtitle("English", null, "http://127.0.0.1:9/movie.srt")),
                "http://127.0.0.1:9/share", 5000);
        EventBus.getDefault().register(listener);

        ExoVideoViewActivity.play(host, item);
        // Robolectric records the activity that play asked for instead of launching it; its intent
        // then starts the activity under test with the same extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<ExoVideoViewActivity> controller = Robolectric.buildActivity(ExoVideoViewActivity.class, intent).setup();
        controller.get().finish();
        controller.pause().stop().destroy();

        assertNotNull(listener.event);
        assertEquals(5000, listener.event.getLastPosition());
    }
}
