/*
 * Typed handle for the activity_main layout, holding its content FrameLayout, NewAppView and
 * FragmentContainerView as final public fields. The static inflate and bind methods are the way
 * in: each routes to ViewDataBinding's inflateInternal or bind with R.layout.activity_main. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 * ActivityMainBindingImpl finds the views themselves and passes them to the protected constructor.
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
import androidx.fragment.app.FragmentContainerView;

import com.facebook.workchat.R;

import core.sdk.ui.views.NewAppView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final NewAppView newAppView;

  @NonNull
  public final FragmentContainerView supportFragment;

  /**
   * Receives the views already cast by the subclass; they are assigned once and stay fixed for the
   * binding's life.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment, NewAppView newAppView, FragmentContainerView supportFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.newAppView = newAppView;
    this.supportFragment = supportFragment;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root still lets root supply the layout parameters
    // for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree inflated elsewhere rather than inflating a new one, handing the component on
    // unchanged.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
