/*
 * Creates or attaches a binding for the normal filter chip layout. That layout exposes no named
 * views, only the root that the base class holds. Callers use inflate to build a new view tree or
 * bind to wrap one that already exists. The overloads without a component supply the library
 * default and delegate to the deprecated ones. Those pass R.layout.chip_choice_filter_normal to
 * the data binding library, which returns the concrete subclass.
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

public abstract class ChipChoiceFilterNormalBinding extends ViewDataBinding {
  /**
   * There are no view fields, so construction only forwards the component, the root and the field
   * count to the base class.
   */
  protected ChipChoiceFilterNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChipChoiceFilterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipChoiceFilterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters to the chip and the chip is
    // not added to it.
    return (ChipChoiceFilterNormalBinding)ViewDataBinding.<ChipChoiceFilterNormalBinding>inflateInternal(inflater, R.layout.chip_choice_filter_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ChipChoiceFilterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipChoiceFilterNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, parent-dependent attributes of the chip wait
    // until the caller places it in a container.
    return (ChipChoiceFilterNormalBinding)ViewDataBinding.<ChipChoiceFilterNormalBinding>inflateInternal(inflater, R.layout.chip_choice_filter_normal, null, false, component);
  }

  public static ChipChoiceFilterNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipChoiceFilterNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from R.layout.chip_choice_filter_normal.
    return (ChipChoiceFilterNormalBinding)bind(component, view, R.layout.chip_choice_filter_normal);
  }
}
