/*
 * Activity that holds a single WebView inside a black FrameLayout built in code, with no layout
 * file. start() packs the URL and the optional script into the intent; onCreate reads them back,
 * hides the system bars and keeps the screen on. The chrome client adds the full-screen video as a
 * child of root, and hideCustomView removes it; both back presses and the page reach
 * hideCustomView. The WebView pauses and resumes with the activity and is destroyed in onDestroy.
 */
package core.sdk.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import core.sdk.network.model.ScriptWebView;

/**
 * Full-screen web player: opens the player page with JavaScript and DOM storage on, runs the
 * config's script on every loaded page, and lets the page's video go full screen.
 */
public class PlayerWebViewActivity extends AppCompatActivity {

    private static final String URL = "URL";
    private static final String SCRIPT = "SCRIPT";

    private WebView webView;
    private FrameLayout root;
    private View customView = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * script may be null: the page is then shown as it is.
     */
    public static void start(Context context, String url, @Nullable ScriptWebView script) {
        Intent intent = new Intent(context, PlayerWebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(SCRIPT, script);
        // A context that is not an activity, such as the application or a service, needs a new
        // task to start an activity.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        // The bars stay hidden but come back briefly with a swipe.
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Lets the player start playback on its own, without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Null when start() got no script; the page client below captures the value once.
        final ScriptWebView script = (ScriptWebView) getIntent().getSerializableExtra(SCRIPT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished fires after every load, including navigation inside the player,
                // so the script runs again on each page.
                if (script != null && !TextUtils.isEmpty(script.getScript())) {
                    view.evaluateJavascript(script.getScript(), null);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one full-screen view is allowed at a time: a second request is declined at
                // once by telling the page it was hidden.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // With the WebView gone, the video view is the only visible child over the black
                // root.
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    private void hideCustomView() {
        // Both onHideCustomView and the back press reach this, so it returns early when nothing is
        // shown.
        if (customView == null) return;
        root.removeView(customView);
        customView = null;
        webView.setVisibility(View.VISIBLE);
        // Tells the page the full-screen view is gone so it can restore its inline player; the
        // callback is cleared after that single use.
        if (customViewCallback != null) customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * Back leaves full-screen video first, then goes back in the page's history, then closes.
     */
    @Override
    public void onBackPressed() {
        if (customView != null) {
            hideCustomView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from root before destroy(), so it is no longer in the layout
        // while it is torn down.
        root.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
