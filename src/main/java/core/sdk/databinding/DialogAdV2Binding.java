/*
 * Gives typed access to the sponsored dialog body: inflating dialog_ad_v2 or binding an existing
 * view yields a binding whose txtDesc field points at the description text view. Overloads without
 * a component fall back to DataBindingUtil's default one before reaching ViewDataBinding.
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
import core.sdk.widget.MyTextView;

/**
 * Binding for dialog_ad_v2, the body of the sponsored dialog.
 */
public abstract class DialogAdV2Binding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view found under R.id.txtDesc.
     */
    @NonNull
    public final MyTextView txtDesc;

    /**
     * Subclasses hand in the already located description view along with the root.
     */
    protected DialogAdV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            MyTextView txtDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDesc = txtDesc;
    }

    @NonNull
    public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false only borrows root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAdV2Binding>inflateInternal(inflater, R.layout.dialog_ad_v2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout_ attributes are not applied at inflation.
        return ViewDataBinding.<DialogAdV2Binding>inflateInternal(inflater, R.layout.dialog_ad_v2, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_ad_v2 layout.
     */
    public static DialogAdV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAdV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Only sound when the view was inflated from dialog_ad_v2.
        return (DialogAdV2Binding)bind(component, view, R.layout.dialog_ad_v2);
    }
}
