/*
 * Creates or attaches a binding for the small filter chip layout. That layout has no named child
 * views; only the root is reachable, through the base class. The inflate overloads build a new
 * tree, and bind wraps an existing one. The forms without a component fill in the library default
 * and call the deprecated forms. Those pass R.layout.chip_choice_filter_small to the data binding
 * library, which returns the concrete subclass.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

public abstract class ChipChoiceFilterSmallBinding extends ViewDataBinding {
  /**
   * With no view fields to set, construction just forwards the component, the root and the field
   * count to the base class.
   */
  protected ChipChoiceFilterSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChipChoiceFilterSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipChoiceFilterSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the chip stays detached
    // from it.
    return (ChipChoiceFilterSmallBinding)ViewDataBinding.<ChipChoiceFilterSmallBinding>inflateInternal(inflater, R.layout.chip_choice_filter_small, root, attachToRoot, component);
  }

  @NonNull
  public static ChipChoiceFilterSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipChoiceFilterSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so parent-dependent layout attributes of the chip are not applied until
    // the caller adds it somewhere.
    return (ChipChoiceFilterSmallBinding)ViewDataBinding.<ChipChoiceFilterSmallBinding>inflateInternal(inflater, R.layout.chip_choice_filter_small, null, false, component);
  }

  public static ChipChoiceFilterSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipChoiceFilterSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from R.layout.chip_choice_filter_small.
    return (ChipChoiceFilterSmallBinding)bind(component, view, R.layout.chip_choice_filter_small);
  }
}
