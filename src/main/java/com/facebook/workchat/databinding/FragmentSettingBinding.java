/*
 * Gives typed access to the single view with an id in the fragment_setting layout, a
 * FragmentContainerView. It also offers static ways to get an instance, by inflating the layout or
 * by binding an existing tree. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads do the work through
 * ViewDataBinding's inflateInternal and bind helpers with R.layout.fragment_setting, then cast to
 * this type.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.workchat.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView childSettingFragment;

  /**
   * The container view is found by the subclass and stored once; it cannot be replaced afterwards.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView childSettingFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childSettingFragment = childSettingFragment;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it or root
    // only lends layout params.
    return (FragmentSettingBinding)ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and no attachment, so the caller must place the returned root view itself.
    return (FragmentSettingBinding)ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from fragment_setting and casts the result to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
