/*
 * Holds the close and send buttons, the report group and the robot check box of the
 * fragment_report layout, together with static factories to inflate or bind it. Every factory ends
 * in ViewDataBinding with the layout id, which builds the concrete binding. The overloads without
 * a component supply DataBindingUtil's default component. The fields are final and assigned once
 * by the constructor.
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
import com.fb.m.ui.views.ReportGroupView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton close;

  @NonNull
  public final ReportGroupView reportGroup;

  @NonNull
  public final MaterialCheckBox robot;

  @NonNull
  public final MaterialButton send;

  /**
   * A subclass must pass its views in this order: close, reportGroup, robot, send. The local field
   * count tells the base class how many observable fields the subclass watches.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton close, ReportGroupView reportGroup, MaterialCheckBox robot, MaterialButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.reportGroup = reportGroup;
    this.robot = robot;
    this.send = send;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and is left unchanged.
    return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent and no parent-derived layout parameters until the caller
    // adds it.
    return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding, so view must be the root of a fragment_report
    // layout.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
