/*
 * Declares the binding for fragment_anime_pager_more, whose only exposed view is a recycler helper
 * that a subclass supplies through the protected constructor. The static inflate methods inflate
 * the layout together with its binding, and bind wraps a tree that was inflated earlier. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms.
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

public abstract class FragmentAnimePagerMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the recycler helper
   * is kept as given.
   */
  protected FragmentAnimePagerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewHelper layoutRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecyclerView = layoutRecyclerView;
  }

  @NonNull
  public static FragmentAnimePagerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding mapped to
    // R.layout.fragment_anime_pager_more.
    return (FragmentAnimePagerMoreBinding)ViewDataBinding.<FragmentAnimePagerMoreBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimePagerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the root.
    return (FragmentAnimePagerMoreBinding)ViewDataBinding.<FragmentAnimePagerMoreBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_more, null, false, component);
  }

  public static FragmentAnimePagerMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimePagerMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the inherited bind builds this binding over existing views.
    return (FragmentAnimePagerMoreBinding)bind(component, view, R.layout.fragment_anime_pager_more);
  }
}
