/*
 * Holds the icon and title views of R.layout.toolbar_single. inflate builds the views and bind
 * attaches to an existing tree. Every path reaches ViewDataBinding, which uses DataBindingUtil's
 * default component when none is passed.
 */
package core.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import core.sdk.R;
import core.sdk.widget.MyTextView;

/**
 * Binding for toolbar_single, the title bar with an icon that ToolbarSingleHelper holds.
 */
public abstract class ToolbarSingleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MyTextView title;

    /**
     * The image view comes before the title, the order ToolbarSingleBindingImpl follows when it
     * passes them. _localFieldCount is the number of observed fields.
     */
    protected ToolbarSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView image,
            MyTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarSingleBinding>inflateInternal(inflater, R.layout.toolbar_single, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarSingleBinding>inflateInternal(inflater, R.layout.toolbar_single, null, false, component);
    }

    /**
     * The view must be the root of an inflated toolbar_single layout.
     */
    public static ToolbarSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarSingleBinding)bind(component, view, R.layout.toolbar_single);
    }
}
