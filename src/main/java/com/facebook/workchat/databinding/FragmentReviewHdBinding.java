/*
 * Gives typed access to the three views with ids in the fragment_review_hd layout: a
 * RecyclerViewHelper, a ProgressBar and an ExtendedFloatingActionButton. It also offers static
 * ways to get an instance, either by inflating that layout or by binding a view tree that already
 * holds it. Each overload without a component argument fetches DataBindingUtil's default component
 * and hands off to its deprecated twin. That twin calls the ViewDataBinding helpers with
 * R.layout.fragment_review_hd and casts the result to this type.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import core.sdk.ui.helper.RecyclerViewHelper;

public abstract class FragmentReviewHdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExtendedFloatingActionButton share;

  /**
   * A subclass finds the views and passes them in, so the final fields are set once and never
   * change; the local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentReviewHdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewHelper layoutRecyclerView, ProgressBar progressBar,
      ExtendedFloatingActionButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecyclerView = layoutRecyclerView;
    this.progressBar = progressBar;
    this.share = share;
  }

  @NonNull
  public static FragmentReviewHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the new tree is not
    // added to it; with true, the tree is added to root.
    return (FragmentReviewHdBinding)ViewDataBinding.<FragmentReviewHdBinding>inflateInternal(inflater, R.layout.fragment_review_hd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere and gets no layout params from
    // a container.
    return (FragmentReviewHdBinding)ViewDataBinding.<FragmentReviewHdBinding>inflateInternal(inflater, R.layout.fragment_review_hd, null, false, component);
  }

  public static FragmentReviewHdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewHdBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from fragment_review_hd rather than creating a new
    // one.
    return (FragmentReviewHdBinding)bind(component, view, R.layout.fragment_review_hd);
  }
}
