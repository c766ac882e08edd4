/*
 * Declares the typed handle for layout_list_movies_with_more_action, plus static ways to get one.
 * It exposes a MaterialButton btnMore, a MyTextView label, a ConstraintLayout layoutTitle and a
 * RecyclerView. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Rebinding logic lives in the concrete subclass.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.google.android.material.button.MaterialButton;

import core.sdk.widget.MyTextView;

public abstract class LayoutListMoviesWithMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final MyTextView label;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Final and set once from the inflated tree, and nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters run alphabetically by field: btnMore, label, layoutTitle, recyclerView. This is not
   * the layout's slot order, so subclasses must cast each slot to the matching type.
   */
  protected LayoutListMoviesWithMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMore, MyTextView label, ConstraintLayout layoutTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.label = label;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutListMoviesWithMoreActionBinding)ViewDataBinding.<LayoutListMoviesWithMoreActionBinding>inflateInternal(inflater, R.layout.layout_list_movies_with_more_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return (LayoutListMoviesWithMoreActionBinding)ViewDataBinding.<LayoutListMoviesWithMoreActionBinding>inflateInternal(inflater, R.layout.layout_list_movies_with_more_action, null, false, component);
  }

  public static LayoutListMoviesWithMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListMoviesWithMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id back to this type.
    return (LayoutListMoviesWithMoreActionBinding)bind(component, view, R.layout.layout_list_movies_with_more_action);
  }
}
