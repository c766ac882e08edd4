/*
 * Gives typed access to the two included sections of the web view screen, a toolbar and the web
 * view layout, each held as its own binding rather than as a view. Inflation goes through the
 * library's inflateInternal and wrapping through its static bind, both with this layout's id.
 * Calls without a component use the process-wide default.
 */
package core.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import core.sdk.R;

/**
 * Binding for fragment_webview: the toolbar and the web view layout, both included.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; FragmentWebviewBindingImpl makes this binding its
     * container.
     */
    @NonNull
    public final ToolbarBinding layoutToolbar;

    /**
     * Binding of the included layout_webview, through which its web view, swipe layout and
     * progress bar are reached.
     */
    @NonNull
    public final LayoutWebviewBinding layoutWebView;

    /**
     * FragmentWebviewBindingImpl passes 2 here, one local field per included binding.
     */
    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding layoutToolbar,
            LayoutWebviewBinding layoutWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.layoutWebView = layoutWebView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the screen's top view its layout parameters; attachToRoot true
        // also adds the inflated tree to root.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the caller places the returned root view.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_webview layout.
     */
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast because the library returns a plain ViewDataBinding.
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
}
