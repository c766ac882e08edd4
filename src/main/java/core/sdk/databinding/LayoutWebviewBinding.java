/*
 * Gives typed access to the web view, its pull-to-refresh container and the progress bar of the
 * web view layout, either by inflating it or by wrapping an inflated root. FragmentWebviewBinding
 * holds one of these for the same layout where it is included. Inflate overloads end in the
 * library's inflateInternal and bind overloads in its static bind, with this layout's id. The
 * default component is used when none is given.
 */
package core.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import core.sdk.R;

/**
 * Binding for layout_webview: a web view under a pull-to-refresh, with a progress bar over it.
 */
public abstract class LayoutWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final WebView webView;

    /**
     * The three view fields are final and set only here.
     */
    protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar,
            SwipeRefreshLayout swipeRefreshLayout,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the layout's top view its layout parameters; attachToRoot true
        // adds the inflated tree to root as well.
        return ViewDataBinding.<LayoutWebviewBinding>inflateInternal(inflater, R.layout.layout_webview, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent; the caller adds the returned root.
        return ViewDataBinding.<LayoutWebviewBinding>inflateInternal(inflater, R.layout.layout_webview, null, false, component);
    }

    /**
     * The view must be the root of an inflated layout_webview layout.
     */
    public static LayoutWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the library's plain ViewDataBinding.
        return (LayoutWebviewBinding)bind(component, view, R.layout.layout_webview);
    }
}
