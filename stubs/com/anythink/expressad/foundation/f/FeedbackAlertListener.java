/*
 * Stand-in for an internal class of the TopOn (AnyThink) ad SDK, which is not served. It exists so
 * that the SDK files kept in src/main/java compile; it loads and shows nothing.
 */
package com.anythink.expressad.foundation.f;

public interface FeedbackAlertListener {
    void onAlertShown();

    void onAlertClosed();

    void onAlertCancelled();
}
