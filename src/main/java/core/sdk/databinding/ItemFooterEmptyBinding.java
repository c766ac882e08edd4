/*
 * Wraps the empty footer layout, which exposes no child views, so the binding only gives access to
 * its root. Inflate overloads end in the library's inflateInternal and bind overloads in its
 * static bind, keyed by this layout's id. The default component is used when none is passed.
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
 * Binding for item_footer_empty, the blank row at the end of a list.
 */
public abstract class ItemFooterEmptyBinding extends ViewDataBinding {
    /**
     * No view fields to set; ItemFooterEmptyBindingImpl passes a field count of 0.
     */
    protected ItemFooterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands on the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root also receives the inflated row.
        return ViewDataBinding.<ItemFooterEmptyBinding>inflateInternal(inflater, R.layout.item_footer_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation, so the caller adds the returned root itself.
        return ViewDataBinding.<ItemFooterEmptyBinding>inflateInternal(inflater, R.layout.item_footer_empty, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_footer_empty layout.
     */
    public static ItemFooterEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFooterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the plain ViewDataBinding the library returns for this layout id.
        return (ItemFooterEmptyBinding)bind(component, view, R.layout.item_footer_empty);
    }
}
