/*
 * Inflates the chip_action_outline layout or attaches to an already inflated one, returning a
 * binding whose root is the chip. Every overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.chip_action_outline, and those without a component pass DataBindingUtil's default
 * component.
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
 * Binding for chip_action_outline, an outlined action chip; callers use its root.
 */
public abstract class ChipActionOutlineBinding extends ViewDataBinding {
    /**
     * Local field count is the number of observable fields the binding watches; subclasses pass it
     * through unchanged.
     */
    protected ChipActionOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChipActionOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the chip is added to root; with false, root only supplies its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChipActionOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChipActionOutlineBinding>inflateInternal(inflater, R.layout.chip_action_outline, root, attachToRoot, component);
    }

    @NonNull
    public static ChipActionOutlineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the chip's own layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChipActionOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChipActionOutlineBinding>inflateInternal(inflater, R.layout.chip_action_outline, null, false, component);
    }

    /**
     * The view must be the root of an inflated chip_action_outline layout.
     */
    public static ChipActionOutlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChipActionOutlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only sound when the view was inflated from chip_action_outline.
        return (ChipActionOutlineBinding)bind(component, view, R.layout.chip_action_outline);
    }
}
