/*
 * Stand-in for an internal class of the TopOn (AnyThink) ad SDK, which is not served. It exists so
 * that the SDK files kept in src/main/java compile; it loads and shows nothing.
 */
package com.anythink.expressad.atsignalcommon.windvane;

import android.content.Context;
import android.webkit.WebView;

public class WindVaneWebView extends WebView {
    public WindVaneWebView(Context context) {
        super(context);
    }
}
