/*
 * Starts PlayerWebViewActivity through its start helper and builds it from the intent that helper
 * sent. It checks that the WebView loads the given URL and, once the page finishes, evaluates the
 * script held by the ScriptWebView. The test calls the page-finished callback by hand, because
 * Robolectric's WebView does not load pages.
 */
package core.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import core.sdk.network.model.ScriptWebView;
import core.sdk.ui.activities.PlayerWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web player runs the config's script on the page it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerWebViewActivityTest {

    @Test
    public void loadsThePlayerPageAndRunsTheScript() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScriptWebView script = new ScriptWebView();
        script.setScript("document.querySelector('video').play();");

        // Here start only records an intent on the host; that intent is taken next and used to
        // build the activity.
        PlayerWebViewActivity.start(host, "http://127.0.0.1:9/player/1", script);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PlayerWebViewActivity activity = Robolectric.buildActivity(PlayerWebViewActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Expects the WebView to be the first child of the first child of the content frame.
        WebView webView = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://127.0.0.1:9/player/1", shadow.getLastLoadedUrl());

        // Calling the client's onPageFinished directly is what leads the activity to evaluate the
        // script.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals(script.getScript(), shadow.getLastEvaluatedJavascript());
    }
}
