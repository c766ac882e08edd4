// Stand-in for the crash reporting wrapper (a Fabric Crashlytics look-alike, not served): writes
// the exception to logcat, sends nothing.
package com.fabric.legacy;

import android.util.Log;

public class MyCrashlytics {

    public static void logException(Throwable throwable) {
        Log.e("MyCrashlytics", "Non-fatal exception", throwable);
    }
}
