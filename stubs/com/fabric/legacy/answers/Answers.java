// Stand-in for the analytics wrapper (a Fabric Answers look-alike, not served): writes each event
// to logcat, sends nothing.
package com.fabric.legacy.answers;

import android.util.Log;

public class Answers {

    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.d("Answers", event.toString());
    }

    public void logShare(ShareEvent event) {
        Log.d("Answers", event.toString());
    }

    public void logRating(RatingEvent event) {
        Log.d("Answers", event.toString());
    }
}
