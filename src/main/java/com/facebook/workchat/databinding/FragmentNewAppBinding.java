/*
 * Exposes the toolbar helper and the NewAppView of the fragment_new_app layout as final fields. It
 * also provides factories that inflate the layout or wrap an existing view. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those deprecated overloads call into ViewDataBinding with the layout id, which picks
 * the concrete binding.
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

import core.sdk.ui.views.NewAppView;
import core.sdk.widget.helper.ToolbarSingleHelper;

public abstract class FragmentNewAppBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSingleHelper appBar;

  @NonNull
  public final NewAppView newAppView;

  /**
   * A subclass must pass appBar first and newAppView second.
   */
  protected FragmentNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarSingleHelper appBar, NewAppView newAppView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.newAppView = newAppView;
  }

  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return (FragmentNewAppBinding)ViewDataBinding.<FragmentNewAppBinding>inflateInternal(inflater, R.layout.fragment_new_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned root has no parent and no layout parameters taken from one.
    return (FragmentNewAppBinding)ViewDataBinding.<FragmentNewAppBinding>inflateInternal(inflater, R.layout.fragment_new_app, null, false, component);
  }

  public static FragmentNewAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAppBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_new_app layout, because the layout id chooses the
    // binding class.
    return (FragmentNewAppBinding)bind(component, view, R.layout.fragment_new_app);
  }
}
