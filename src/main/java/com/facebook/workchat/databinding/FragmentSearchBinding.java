/*
 * Holds typed references to the two views with ids in the fragment_search layout, a
 * ToolbarSingleHelper app bar and a RealmSearchView. It also provides static factories that either
 * inflate that layout or bind a tree that is already inflated. Each overload without a component
 * argument supplies DataBindingUtil's default component and defers to its deprecated twin. That
 * twin calls ViewDataBinding's inflateInternal or bind with R.layout.fragment_search and casts the
 * result to this type.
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
import com.realmsearchview.RealmSearchView;

import core.sdk.widget.helper.ToolbarSingleHelper;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSingleHelper appBar;

  @NonNull
  public final RealmSearchView recyclerView;

  /**
   * Receives views already found by the subclass; both fields are final and are assigned only
   * here.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarSingleHelper appBar, RealmSearchView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // params, and root may be null.
    return (FragmentSearchBinding)ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return (FragmentSearchBinding)ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_search instead of creating one.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
