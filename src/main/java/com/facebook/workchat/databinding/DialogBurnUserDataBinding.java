/*
 * Gives a typed, final reference to the single button of the burn user data dialog layout. The
 * static inflate and bind methods create an instance. The overloads without a component fill in
 * the library default and call the deprecated overloads. Those hand R.layout.dialog_burn_user_data
 * to the data binding library. The library returns the concrete subclass, which resolves the
 * button once and sets the field through the protected constructor.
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

public abstract class DialogBurnUserDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  /**
   * The subclass supplies the button already found in the inflated tree. The field is final, so it
   * stays on that view for the life of the binding.
   */
  protected DialogBurnUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  @NonNull
  public static DialogBurnUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBurnUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the dialog tree is added to root. If false, root only lends layout
    // parameters.
    return (DialogBurnUserDataBinding)ViewDataBinding.<DialogBurnUserDataBinding>inflateInternal(inflater, R.layout.dialog_burn_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBurnUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBurnUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout attributes that depend on one are not applied to the top view until
    // the caller adds it to a container.
    return (DialogBurnUserDataBinding)ViewDataBinding.<DialogBurnUserDataBinding>inflateInternal(inflater, R.layout.dialog_burn_user_data, null, false, component);
  }

  public static DialogBurnUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBurnUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree and expects it to come from R.layout.dialog_burn_user_data.
    return (DialogBurnUserDataBinding)bind(component, view, R.layout.dialog_burn_user_data);
  }
}
