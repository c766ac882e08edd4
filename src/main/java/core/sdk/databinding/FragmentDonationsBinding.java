/*
 * Gives typed access to the single list view of the donations layout, created by inflating the
 * layout or by wrapping an inflated root. Every inflate overload ends in the library's
 * inflateInternal and every bind overload in its static bind, both keyed by this layout's id. The
 * default component is filled in when the caller passes none.
 */
package core.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import core.sdk.R;

/**
 * Binding for fragment_donations, the list of donation products.
 */
public abstract class FragmentDonationsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The list field is final and set here once; FragmentDonationsBindingImpl supplies it from its
     * mapped slot 1.
     */
    protected FragmentDonationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the list's top view its layout parameters; with attachToRoot true
        // the inflated tree is also added to root.
        return ViewDataBinding.<FragmentDonationsBinding>inflateInternal(inflater, R.layout.fragment_donations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller adds the returned root view to its container.
        return ViewDataBinding.<FragmentDonationsBinding>inflateInternal(inflater, R.layout.fragment_donations, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_donations layout.
     */
    public static FragmentDonationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDonationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is a plain ViewDataBinding, so it is cast to this type.
        return (FragmentDonationsBinding)bind(component, view, R.layout.fragment_donations);
    }
}
