/*
 * Inflates the chip_choice layout or binds an existing view of it, giving a binding whose root is
 * the choice chip. The shorter overloads fill in DataBindingUtil's default component, and all of
 * them pass R.layout.chip_choice to ViewDataBinding.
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
 * Binding for chip_choice, a checkable choice chip; callers use its root.
 */
public abstract class ChipChoiceBinding extends ViewDataBinding {
    /**
     * The local field count tells ViewDataBinding how many observable fields to track.
     */
    protected ChipChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the chip to root; false uses root only to build its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChipChoiceBinding>inflateInternal(inflater, R.layout.chip_choice, root, attachToRoot, component);
    }

    @NonNull
    public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the chip root are ignored until it
        // is placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChipChoiceBinding>inflateInternal(inflater, R.layout.chip_choice, null, false, component);
    }

    /**
     * The view must be the root of an inflated chip_choice layout.
     */
    public static ChipChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChipChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only sound for a view inflated from chip_choice.
        return (ChipChoiceBinding)bind(component, view, R.layout.chip_choice);
    }
}
