/*
 * Runs TaskMovieSearch against LocalBackend on the app's base URL and checks the request path,
 * token header and JSON body. It also checks the observer contract. On success, onReceiveResult
 * runs off the main thread and is followed by onNext on it with the parsed answer. On an HTTP
 * error, an unreachable server, or an exception thrown in onReceiveResult, only onError runs.
 * search starts a task with a recording observer and pumps the main looper until that observer has
 * finished or 10 seconds pass, then the test asserts.
 */
package core.sdk.network;

import android.os.Looper;

import com.fb.m.network.model.MovieFilter;
import com.fb.m.network.request.BaseParam;
import com.fb.m.network.request.RequestMovieSearch;
import com.fb.m.network.response.ResponseMovieSearchResult;
import com.fb.m.network.task.TaskMovieSearch;

import core.sdk.base.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

import static core.sdk.network.LocalBackend.runMainLooperUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseTaskTest {

    /**
     * Records what a task hands to its observer and on which thread.
     */
    private static class Result {
        /**
         * Callback names in the order they ran.
         */
        final List<String> events = new ArrayList<>();
        Throwable error;
        ResponseMovieSearchResult parsed;
        boolean receivedOffMainThread;
        boolean nextOnMainThread;

        /**
         * A run is finished once onError has stored an error or onNext has run. onReceiveResult
         * alone does not count, because onNext still follows it on success.
         */
        boolean done() {
            return error != null || events.contains("next");
        }
    }

    /**
     * With failInReceive set, onReceiveResult throws after recording, so the test can see that
     * such a failure reaches onError.
     */
    private Result search(String keyword, boolean failInReceive) throws InterruptedException {
        MovieFilter filter = new MovieFilter();
        filter.setTitle(keyword);
        TaskMovieSearch task = new TaskMovieSearch(new RequestMovieSearch(filter));
        Result result = new Result();
        task.start(task.new SimpleObserver() {
            @Override
            public void onReceiveResult(BaseParam data, Response response) throws Exception {
                // Calling super first keeps the observer's own handling in place before this
                // recording.
                super.onReceiveResult(data, response);
                result.events.add("receive");
                // Records whether this callback ran on a thread other than the main one.
                result.receivedOffMainThread = Looper.myLooper() != Looper.getMainLooper();
                if (failInReceive) {
                    throw new IllegalStateException("receive failed");
                }
            }

            @Override
            public void onNext(Response response) {
                result.events.add("next");
                result.nextOnMainThread = Looper.myLooper() == Looper.getMainLooper();
                result.parsed = getResponseObject();
            }

            @Override
            public void onError(Throwable e) {
                result.error = e;
            }
        });
        // Robolectric runs tasks posted to the main looper only when it is idled, so this pumps it
        // until done() holds.
        runMainLooperUntil(result::done);
        return result;
    }

    @Before
    public void setUp() {
        // This device token is expected back as the request's token header, "user-1".
        MyApplication.getSettingApp().setDeviceToken("user-1");
    }

    @Test
    public void taskSendsItsRequestAndObserverGetsParsedAnswer() throws Exception {
        // The handler echoes the requested title with " 2" appended, so "Matrix" comes back as
        // "Matrix 2". That proves the body reached the server and the answer was parsed.
        try (LocalBackend server = new LocalBackend(200, request -> {
            String title = request.getAsJsonObject("filter").get("title").getAsString();
            return "{\"data\":{\"total\":1,\"item\":{\"next\":\"2\",\"data\":[{\"id\":\"7\",\"title\":\"" + title + " 2\"}]}}}";
        })) {
            Result result = search("Matrix", false);

            assertEquals("/movies/search", server.path);
            assertEquals("user-1", server.token);
            assertEquals("Matrix", server.body.getAsJsonObject("filter").get("title").getAsString());
            // onReceiveResult must come first, then onNext, each exactly once.
            assertEquals(List.of("receive", "next"), result.events);
            assertTrue(result.receivedOffMainThread);
            assertTrue(result.nextOnMainThread);
            assertEquals("Matrix 2", result.parsed.getResult().getItem().getData().get(0).getTitle());
            assertEquals("2", result.parsed.getResult().getItem().getNext());
        }
    }

    @Test
    public void serverErrorEndsInOnError() throws Exception {
        try (LocalBackend server = new LocalBackend(500, request -> "{\"code\":500,\"message\":\"broken\"}")) {
            Result result = search("Matrix", false);

            assertTrue(result.error instanceof HttpException);
            assertEquals(500, ((HttpException) result.error).code());
            // On a 500 status neither onReceiveResult nor onNext may run.
            assertTrue(result.events.isEmpty());
        }
    }

    @Test
    public void unreachableServerEndsInOnError() throws Exception {
        // No LocalBackend is open in this test, so the connection to the base URL is expected to
        // fail with an IOException.
        Result result = search("Matrix", false);

        assertTrue(result.error instanceof IOException);
        assertTrue(result.events.isEmpty());
    }

    @Test
    public void failureInOnReceiveResultEndsInOnError() throws Exception {
        // A minimal valid body, so the only failure comes from the exception thrown in
        // onReceiveResult.
        try (LocalBackend server = new LocalBackend(200, request -> "{\"data\":{\"total\":0}}")) {
            Result result = search("Matrix", true);

            assertNotNull(result.error);
            // The error's message matches the one thrown in onReceiveResult, so it is that
            // exception and not another failure.
            assertEquals("receive failed", result.error.getMessage());
            assertFalse(result.events.contains("next"));
        }
    }
}
