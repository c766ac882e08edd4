// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): events are
// kept in memory and written to logcat, never sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Unlike Firebase Analytics, which checks event names and parameters and drops invalid ones,
     * this stub records and logs any name and bundle just as given.
     */
    public synchronized void logEvent(String name, Bundle params) {
        String event = name + " " + (params == null ? "{}" : params.toString());
        events.add(event);
        Log.d("FirebaseAnalytics", event);
    }
}
