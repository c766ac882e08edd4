/*
 * Holds the views of the toolbar layout as public final fields and offers the ways to get an
 * instance. inflate creates the views from R.layout.toolbar, and bind attaches to views that are
 * already inflated. Each path goes through ViewDataBinding, which builds the layout's binding
 * class, and the calls without a component pass DataBindingUtil's default one.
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

import com.google.android.material.appbar.MaterialToolbar;

import core.sdk.R;
import core.sdk.widget.MyTextView;

/**
 * Binding for the toolbar layout that screens include: back and menu buttons, title and subtitle, four
 * action buttons and the badge on the last one. The buttons stay hidden until a screen sets them up.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final View badgeBtn3;

    @NonNull
    public final AppCompatImageView btn0;

    @NonNull
    public final AppCompatImageView btn1;

    @NonNull
    public final AppCompatImageView btn2;

    @NonNull
    public final AppCompatImageView btn3;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnMenu;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MyTextView txtSubTitle;

    @NonNull
    public final MyTextView txtTitle;

    /**
     * Views arrive in the order of this parameter list, not the order of the layout, so a caller
     * must match this order exactly. _localFieldCount is the number of observed fields, and
     * ToolbarBindingImpl passes 0.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View badgeBtn3,
            AppCompatImageView btn0,
            AppCompatImageView btn1,
            AppCompatImageView btn2,
            AppCompatImageView btn3,
            AppCompatImageView btnBack,
            AppCompatImageView btnMenu,
            MaterialToolbar toolbar,
            MyTextView txtSubTitle,
            MyTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeBtn3 = badgeBtn3;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.toolbar = toolbar;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    /**
     * The view must be the root of an inflated toolbar layout.
     */
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the found binding to ToolbarBinding, so the view must come from R.layout.toolbar, the
     * layout id passed here.
     */
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
