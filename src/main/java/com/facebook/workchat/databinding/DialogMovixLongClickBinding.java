/*
 * Gives a typed, final reference to the add-to-favorite button of the long-click dialog layout.
 * Instances come from the static inflate and bind methods. The overloads without a component
 * supply the library default and delegate to the deprecated overloads. Those pass
 * R.layout.dialog_movix_long_click to the data binding library. The library returns the concrete
 * subclass, which resolves the button once and sets the field through the protected constructor.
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

public abstract class DialogMovixLongClickBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToFavorite;

  /**
   * Receives the button already found in the inflated tree. Because the field is final, it refers
   * to that view for the whole life of the binding.
   */
  protected DialogMovixLongClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavorite = addToFavorite;
  }

  @NonNull
  public static DialogMovixLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovixLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When false, root only
    // supplies layout parameters.
    return (DialogMovixLongClickBinding)ViewDataBinding.<DialogMovixLongClickBinding>inflateInternal(inflater, R.layout.dialog_movix_long_click, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMovixLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovixLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout attributes that rely on a parent are not applied to the top view
    // until the caller adds it to one.
    return (DialogMovixLongClickBinding)ViewDataBinding.<DialogMovixLongClickBinding>inflateInternal(inflater, R.layout.dialog_movix_long_click, null, false, component);
  }

  public static DialogMovixLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMovixLongClickBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that was already inflated and expects it to come from
    // R.layout.dialog_movix_long_click.
    return (DialogMovixLongClickBinding)bind(component, view, R.layout.dialog_movix_long_click);
  }
}
