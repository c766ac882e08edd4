/*
 * Typed handle for layout_trailer: a public RecyclerView field and static factories that inflate
 * the layout or attach to an existing view from it. Each factory funnels into ViewDataBinding with
 * R.layout.layout_trailer, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;

public abstract class LayoutTrailerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is safe because inflateInternal is asked for R.layout.layout_trailer specifically.
    return (LayoutTrailerBinding)ViewDataBinding.<LayoutTrailerBinding>inflateInternal(inflater, R.layout.layout_trailer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached.
    return (LayoutTrailerBinding)ViewDataBinding.<LayoutTrailerBinding>inflateInternal(inflater, R.layout.layout_trailer, null, false, component);
  }

  public static LayoutTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view; the view must come from layout_trailer for the
    // cast to hold.
    return (LayoutTrailerBinding)bind(component, view, R.layout.layout_trailer);
  }
}
