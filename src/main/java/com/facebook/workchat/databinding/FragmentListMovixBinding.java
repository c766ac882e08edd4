/*
 * Declares the binding type for fragment_list_movix, which has no view fields of its own. The
 * static inflate methods all reach inflateInternal with R.layout.fragment_list_movix, and bind
 * reaches the library's bind with that id. Each result is cast down to this class. Forms without a
 * component argument use DataBindingUtil's default component.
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

public abstract class FragmentListMovixBinding extends ViewDataBinding {
  /**
   * No views to store, so construction is just the base-class call.
   */
  protected FragmentListMovixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentListMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentListMovixBinding)ViewDataBinding.<FragmentListMovixBinding>inflateInternal(inflater, R.layout.fragment_list_movix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMovixBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, so the view is created without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListMovixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentListMovixBinding)ViewDataBinding.<FragmentListMovixBinding>inflateInternal(inflater, R.layout.fragment_list_movix, null, false, component);
  }

  public static FragmentListMovixBinding bind(@NonNull View view) {
    // The view passed in must be the inflated root of fragment_list_movix, or the cast in the next
    // overload cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMovixBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListMovixBinding)bind(component, view, R.layout.fragment_list_movix);
  }
}
