/*
 * Typed handle for layout_report_group: one public ChipGroup field plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.layout_report_group, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutReportGroupBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id genreGroup, so it never changes for the
   * life of the binding.
   */
  @NonNull
  public final ChipGroup genreGroup;

  protected LayoutReportGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup genreGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreGroup = genreGroup;
  }

  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReportGroupBinding)ViewDataBinding.<LayoutReportGroupBinding>inflateInternal(inflater, R.layout.layout_report_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached to no container.
    return (LayoutReportGroupBinding)ViewDataBinding.<LayoutReportGroupBinding>inflateInternal(inflater, R.layout.layout_report_group, null, false, component);
  }

  public static LayoutReportGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for the view; the cast holds only if the view was inflated
    // from layout_report_group.
    return (LayoutReportGroupBinding)bind(component, view, R.layout.layout_report_group);
  }
}
