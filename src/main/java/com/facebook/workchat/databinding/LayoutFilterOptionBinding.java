/*
 * Declares the typed handle for layout_filter_option, exposing its ChipGroup as group and its
 * MyTextView as label, plus static ways to get one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.chip.ChipGroup;

import core.sdk.widget.MyTextView;

public abstract class LayoutFilterOptionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated tree and, being final, never reassigned.
   */
  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MyTextView label;

  /**
   * Views arrive in this parameter order, group then label, and subclasses must match it when
   * casting their bindings slots.
   */
  protected LayoutFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup group, MyTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.label = label;
  }

  @NonNull
  public static LayoutFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFilterOptionBinding)ViewDataBinding.<LayoutFilterOptionBinding>inflateInternal(inflater, R.layout.layout_filter_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the view comes back detached.
    return (LayoutFilterOptionBinding)ViewDataBinding.<LayoutFilterOptionBinding>inflateInternal(inflater, R.layout.layout_filter_option, null, false, component);
  }

  public static LayoutFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id back to this type.
    return (LayoutFilterOptionBinding)bind(component, view, R.layout.layout_filter_option);
  }
}
