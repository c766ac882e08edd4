/*
 * Typed handle for the activity_single_no_ad layout, which exposes a single FrameLayout as
 * contentFragment. The static inflate and bind overloads all go through ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_single_no_ad, using
 * DataBindingUtil.getDefaultComponent() when no component is given. ActivitySingleNoAdBindingImpl
 * builds the instance, and there the frame is the layout's root view itself.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

public abstract class ActivitySingleNoAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * contentFragment is the root view, so the field and the binding's root refer to the same
   * FrameLayout.
   */
  protected ActivitySingleNoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
  }

  @NonNull
  public static ActivitySingleNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySingleNoAdBinding)ViewDataBinding.<ActivitySingleNoAdBinding>inflateInternal(inflater, R.layout.activity_single_no_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleNoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySingleNoAdBinding)ViewDataBinding.<ActivitySingleNoAdBinding>inflateInternal(inflater, R.layout.activity_single_no_ad, null, false, component);
  }

  public static ActivitySingleNoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleNoAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree rather than inflating a new one.
    return (ActivitySingleNoAdBinding)bind(component, view, R.layout.activity_single_no_ad);
  }
}
