/*
 * Stand-in for an internal class of the TopOn (AnyThink) ad SDK, which is not served. It exists so
 * that the SDK files kept in src/main/java compile; it loads and shows nothing.
 */
package com.anythink.expressad.foundation.h;

/** The SDK's error log. */
public class ReviewActivityPermissions {
    public static void logError(String tag, String msg, Throwable t) {
        android.util.Log.e(tag, String.valueOf(msg), t);
    }
}
