/*
 * Stand-in for an internal class of the TopOn (AnyThink) ad SDK, which is not served. It exists so
 * that the SDK files kept in src/main/java compile; it loads and shows nothing.
 */
package com.anythink.expressad.atsignalcommon.windvane;

import android.webkit.WebView;

public class WindVaneEventNotifier {
    private static final WindVaneEventNotifier instance = new WindVaneEventNotifier();

    public static WindVaneEventNotifier getInstance() {
        return instance;
    }

    /** No ad page is ever shown, so there is no page to tell. */
    public static void fireEvent(WebView webView, String event, String data) {
    }
}
