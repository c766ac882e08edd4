/*
 * Provides the binding type for fragment_list_movix_realm without any view fields. Every inflate
 * overload ends at inflateInternal with R.layout.fragment_list_movix_realm, and bind calls the
 * library's bind with the same id. The returned object is cast to this class. Overloads with no
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentListMovixRealmBinding extends ViewDataBinding {
  /**
   * Holds no state of its own and passes everything to ViewDataBinding.
   */
  protected FragmentListMovixRealmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentListMovixRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListMovixRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentListMovixRealmBinding)ViewDataBinding.<FragmentListMovixRealmBinding>inflateInternal(inflater, R.layout.fragment_list_movix_realm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMovixRealmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListMovixRealmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentListMovixRealmBinding)ViewDataBinding.<FragmentListMovixRealmBinding>inflateInternal(inflater, R.layout.fragment_list_movix_realm, null, false, component);
  }

  public static FragmentListMovixRealmBinding bind(@NonNull View view) {
    // The view should already be the root of an inflated fragment_list_movix_realm layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMovixRealmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListMovixRealmBinding)bind(component, view, R.layout.fragment_list_movix_realm);
  }
}
