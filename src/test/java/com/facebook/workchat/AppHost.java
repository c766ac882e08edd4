package com.facebook.workchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import backend.BackendServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host's part of running the app under Robolectric: the backend stand-in, the main looper
 * run while background work finishes, and activities started the way Android starts them.
 */
public class AppHost {

    /** The main looper's clock moves on with the real one, so delayed posts run as on a device. */
    private static final long STEP_MS = 20;

    public final BackendServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The services the app started and this host ran, in order. */
    public final List<Intent> services = new ArrayList<>();

    public AppHost() throws Exception {
        newProcess();
        // WorkManager keeps its schedule in the app's files: the new install gets its own
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, ((Configuration.Provider) app).getWorkManagerConfiguration()));
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // the device's free storage, as okdownload reads it
        server = new BackendServer().start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Robolectric keeps the app's classes loaded from one test to the next; a new install starts a
     * new process, so the app's cached singletons and the event bus start empty.
     */
    private static void newProcess() throws Exception {
        Object[][] statics = {
                {org.greenrobot.eventbus.EventBus.class, "defaultInstance"},
                {com.fb.m.network.model.Config.class, "instance"},
                {com.fb.m.dao.BillingUser.class, "instance"},
                {com.fb.m.dao.ConfigAppSetting.class, "instance"},
                {com.fb.m.base.MyApplication.class, "databasePreference"},
        };
        for (Object[] entry : statics) {
            Field field = ((Class<?>) entry[0]).getDeclaredField((String) entry[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    public void stop() {
        server.stop();
    }

    /**
     * Ends a test: the server stops and every window closes, so an answer that the app's background
     * work still posts touches no laid-out view while the next test sets up.
     */
    public void close() {
        stop();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View view : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(view, true);
        }
    }

    /** Opens the launcher activity of the manifest. */
    public Activity launch() throws Exception {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * A new install as the user meets it: the launcher's splash, its Start button, then the home
     * screen the app opens once the config has loaded. Returns the home activity.
     */
    public Activity startHome() throws Exception {
        Activity splash = launch();
        run(200);
        splash.findViewById(R.id.btnStart).performClick();
        if (!runUntil(() -> top() != splash, 30000)) {
            throw new AssertionError("the splash did not open the home screen: " + texts(splash.getWindow().getDecorView()));
        }
        run(300);
        return top();
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(clazz, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Runs a started service as Android does: an IntentService handles the intent off the caller. */
    @SuppressWarnings("unchecked")
    public void startService(Intent intent) throws Exception {
        services.add(intent);
        Class<?> clazz = Class.forName(intent.getComponent().getClassName());
        if (IntentService.class.isAssignableFrom(clazz)) {
            Robolectric.buildIntentService((Class<? extends IntentService>) clazz, intent).create().handleIntent().destroy();
        } else {
            Robolectric.buildService((Class<? extends Service>) clazz, intent).create().startCommand(0, 1);
        }
    }

    /** The newest activity that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /** Runs the main looper, starting the activities the app asks for, until the condition holds. */
    public boolean runUntil(BooleanSupplier done, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
                continue;
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                startService(service);
                continue;
            }
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(STEP_MS);
        }
        return false;
    }

    public void run(long ms) throws Exception {
        runUntil(() -> false, ms);
    }

    /** The texts of the shown text views under a view, in screen order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown view whose text is the given one. */
    public static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
