package core.sdk.utils;

import android.util.TimingLogger;

public class TimingLoggerUtil {

    private static final String TAG = "TimingLogger";

    /**
     * Splits are written by dumpToLog when the tag is loggable at VERBOSE.
     */
    public static TimingLogger newInstance(String label) {
        return new TimingLogger(TAG, label);
    }
}
