/*
 * Full-screen dialog that loads a URL in a WebView with a title, a progress bar and
 * pull-to-refresh. show packs the title and URL into arguments and displays the dialog; setupUI
 * reads them, configures the WebView and wires its callbacks. The toolbar title starts as the
 * passed title and is replaced by the page's own title each time a page finishes loading, provided
 * that title is not empty.
 */
package core.sdk.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import core.logger.Log;
import core.sdk.R;
import core.sdk.base.BaseDialogFragment;
import core.sdk.databinding.FragmentWebviewBinding;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class WebViewDialogFragment extends BaseDialogFragment<FragmentWebviewBinding> {

    private static final String TITLE = "TITLE";
    private static final String URL = "URL";

    /**
     * The title doubles as the fragment tag used by the FragmentManager.
     */
    public static void show(FragmentManager fm, String title, String url) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        fragment.show(fm, title);
    }

    @Override
    protected void initToolbar() {
        setButtonBack(mBinding.layoutToolbar.btnBack);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Open webview screen");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setEnableFullscreen(true);
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupUI() {
        WebView webView = mBinding.layoutWebView.webView;
        SwipeRefreshLayout swipeRefreshLayout = mBinding.layoutWebView.swipeRefreshLayout;
        // JavaScript, DOM storage and database storage are all switched on before the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress callbacks can still arrive after the fragment has left its activity;
                // isAdded skips the binding access then. Above 90 percent the bar hides, so 91
                // hides it while 90 keeps it visible.
                if (isAdded()) {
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
        // Refreshing stops the spinner at once and reloads the URL from the arguments, not
        // whichever page the user has since navigated to.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            webView.loadUrl(url);
        });
    }
}
