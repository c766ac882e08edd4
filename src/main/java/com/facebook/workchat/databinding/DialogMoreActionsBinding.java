/*
 * Gives typed, final references to the report and share-to-calendar buttons of the more actions
 * dialog layout. Callers obtain an instance through inflate, which builds a new tree, or bind,
 * which wraps an existing one. The overloads without a component pass the library default to the
 * deprecated overloads. Those hand R.layout.dialog_more_actions to the data binding library. The
 * library returns the concrete subclass, which resolves both buttons and sets these fields through
 * the protected constructor.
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
import com.google.android.material.button.MaterialButton;

public abstract class DialogMoreActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton report;

  @NonNull
  public final MaterialButton shareToCalendar;

  /**
   * Views arrive by position, report first and shareToCalendar second. Both are MaterialButton, so
   * a mismatched order in the subclass would compile yet swap the fields.
   */
  protected DialogMoreActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton report, MaterialButton shareToCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.report = report;
    this.shareToCalendar = shareToCalendar;
  }

  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree becomes a child of root. With false, root only provides
    // layout parameters.
    return (DialogMoreActionsBinding)ViewDataBinding.<DialogMoreActionsBinding>inflateInternal(inflater, R.layout.dialog_more_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so parent-dependent layout attributes of the top view stay unapplied
    // until the view is placed in a container.
    return (DialogMoreActionsBinding)ViewDataBinding.<DialogMoreActionsBinding>inflateInternal(inflater, R.layout.dialog_more_actions, null, false, component);
  }

  public static DialogMoreActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to have been inflated from R.layout.dialog_more_actions.
    return (DialogMoreActionsBinding)bind(component, view, R.layout.dialog_more_actions);
  }
}
