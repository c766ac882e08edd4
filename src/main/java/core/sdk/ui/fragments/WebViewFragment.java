/*
 * Fragment that shows a web page in a WebView, sharing layout and setup with the dialog variant
 * but adding back-key navigation through the page history. newInstance stores the title and URL as
 * arguments; setupUI configures the WebView, sets the title from the arguments and later from each
 * finished page, and attaches pull-to-refresh that reloads the original URL. A back-key release
 * with history available is turned into a message for the handler field, which calls goBack on the
 * bound WebView.
 */
package core.sdk.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import core.logger.Log;
import core.sdk.R;
import core.sdk.base.BaseFragment;
import core.sdk.databinding.FragmentWebviewBinding;

public class WebViewFragment extends BaseFragment<FragmentWebviewBinding> {

    private static final String TITLE = "TITLE";
    private static final String URL = "URL";

    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment frag = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void initToolbar() {
        setButtonBack(mBinding.layoutToolbar.btnBack);
    }

    @Override
    public void setupUI() {
        WebView webView = mBinding.layoutWebView.webView;
        SwipeRefreshLayout swipeRefreshLayout = mBinding.layoutWebView.swipeRefreshLayout;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (isAdded()) {
                    // The bar is hidden only once progress passes 90; isAdded guards against
                    // callbacks after the fragment is detached.
                    if (newProgress > 90) {
                        mBinding.layoutWebView.progressBar.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutWebView.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                Log.i("LOG >> title : " + title);
                // An empty page title keeps whatever title is already shown, such as the one from
                // the arguments.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
        String titleWeb = getArguments().getString(TITLE);
        String url = getArguments().getString(URL);
        webView.loadUrl(url);
        if (!TextUtils.isEmpty(titleWeb)) {
            setTitle(titleWeb);
        }
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            webView.loadUrl(url);
        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is acted on, so one press yields one goBack rather than two; with
                // no history, false is returned and the key falls through to normal back handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && webView.canGoBack()) {
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) mBinding.layoutWebView.webView.goBack();
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void loadAds() {

    }
}
