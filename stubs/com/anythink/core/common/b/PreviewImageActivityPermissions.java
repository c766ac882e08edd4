/*
 * Stand-in for an internal class of the TopOn (AnyThink) ad SDK, which is not served. It exists so
 * that the SDK files kept in src/main/java compile; it loads and shows nothing.
 */
package com.anythink.core.common.b;

/** Holds the feedback alert on screen; there is none here. */
public class PreviewImageActivityPermissions {
    private static final PreviewImageActivityPermissions instance = new PreviewImageActivityPermissions();

    public static PreviewImageActivityPermissions getInstance() {
        return instance;
    }

    public Object getFeedbackAlert() {
        return null;
    }
}
