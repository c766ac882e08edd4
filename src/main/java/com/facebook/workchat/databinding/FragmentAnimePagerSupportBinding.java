/*
 * Declares the binding for fragment_anime_pager_support, exposing one recycler helper view that a
 * subclass passes to the protected constructor. The static inflate methods inflate the layout and
 * create its binding, and bind wraps a tree that already exists. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which take the
 * component explicitly.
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

import core.sdk.ui.helper.RecyclerViewHelper;

public abstract class FragmentAnimePagerSupportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * recycler helper is stored unchanged.
   */
  protected FragmentAnimePagerSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewHelper layoutRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecyclerView = layoutRecyclerView;
  }

  @NonNull
  public static FragmentAnimePagerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding mapped to R.layout.fragment_anime_pager_support, and that
    // is why the cast holds.
    return (FragmentAnimePagerSupportBinding)ViewDataBinding.<FragmentAnimePagerSupportBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimePagerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the tree is returned unattached.
    return (FragmentAnimePagerSupportBinding)ViewDataBinding.<FragmentAnimePagerSupportBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_support, null, false, component);
  }

  public static FragmentAnimePagerSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimePagerSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the inherited bind builds this binding over views that are already
    // inflated.
    return (FragmentAnimePagerSupportBinding)bind(component, view, R.layout.fragment_anime_pager_support);
  }
}
