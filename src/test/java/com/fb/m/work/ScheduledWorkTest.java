/*
 * Drives a push message through the Firebase messaging service under Robolectric. It then checks
 * that a notification is posted and that the pushed movie list is stored. Setup installs a test
 * WorkManager whose executors run each task inline, so work enqueued while the service handles the
 * message finishes before the assertions run. Teardown clears that delegate again.
 */
package com.fb.m.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fb.m.dao.PushResultDAO;
import com.fb.m.services.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduledWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * WorkManager of this test's application, running its work on the test's thread.
     */
    @Before
    public void setUpWorkManager() {
        // Both executors are Runnable::run, so enqueued work runs on the calling thread. Otherwise
        // the assertions could run before that work completes.
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @After
    public void tearDownWorkManager() {
        // Clearing the delegate keeps the next test from reaching the WorkManager built for this
        // test's application.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void pushedMoviesAreShownByTheScheduledNotificationWork() {
        // forceShow is false, and the movies array holds one entry, read back below at index 0.
        String message = "{\"type\":2,\"title\":\"New movies\",\"msg\":\"Heat is here\",\"forceShow\":false,"
                + "\"movies\":[{\"id\":\"m1\",\"title\":\"Heat\",\"quality\":\"HD\"}]}";
        // The intent carries the action FirebaseMessagingService handles, a sender of the topic
        // named after the package, and the JSON under the "message" extra.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "/topics/" + app.getPackageName()).putExtra("message", message);

        // create() and then startCommand(0, 1) deliver the intent as a start command with flags 0
        // and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        // Idling runs callbacks posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The notification is looked up by id 2 in the shadow NotificationManager.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertEquals("New movies", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Heat", PushResultDAO.getResultPush(app).getMovies().get(0).getTitle());
    }
}
