/*
 * Exposes the backdrop SimpleDraweeView of the fragment_backdrop layout and the static ways to get
 * a binding for it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_backdrop, and bind reaches the library's bind with the same id. The result is
 * cast to this abstract type. Overloads lacking a component use DataBindingUtil's default one.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;

public abstract class FragmentBackdropBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView backdrop;

  /**
   * The single view field. The subclass supplies it from slot 1 of its mapped bindings array.
   */
  protected FragmentBackdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView backdrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
  }

  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and when attachToRoot is true it also receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBackdropBinding)ViewDataBinding.<FragmentBackdropBinding>inflateInternal(inflater, R.layout.fragment_backdrop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return (FragmentBackdropBinding)ViewDataBinding.<FragmentBackdropBinding>inflateInternal(inflater, R.layout.fragment_backdrop, null, false, component);
  }

  public static FragmentBackdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackdropBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBackdropBinding)bind(component, view, R.layout.fragment_backdrop);
  }
}
