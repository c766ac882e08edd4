/*
 * Binds the fragment_anime_favorite layout, exposing a back button image, a title, a
 * RecyclerViewHelper and a progress bar as final fields. Static inflate and bind factories are the
 * only ways to obtain one. Each factory without a component passes DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding with
 * R.layout.fragment_anime_favorite. The fields are assigned once by the subclass constructor and
 * stay fixed after that.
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

import core.sdk.ui.helper.RecyclerViewHelper;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public abstract class FragmentAnimeFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView btnBack;

  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyTextView title;

  /**
   * Parameters are ordered alphabetically by field name; a subclass must pass each view in the
   * same position because the assignments below are purely positional.
   */
  protected FragmentAnimeFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView btnBack, RecyclerViewHelper layoutRecyclerView, ProgressBar progressBar,
      MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutRecyclerView = layoutRecyclerView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static FragmentAnimeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the favorite layout; root supplies layout parameters, and attachToRoot decides
    // whether the new view is added to it.
    return (FragmentAnimeFavoriteBinding)ViewDataBinding.<FragmentAnimeFavoriteBinding>inflateInternal(inflater, R.layout.fragment_anime_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached and lacks container layout
    // parameters.
    return (FragmentAnimeFavoriteBinding)ViewDataBinding.<FragmentAnimeFavoriteBinding>inflateInternal(inflater, R.layout.fragment_anime_favorite, null, false, component);
  }

  public static FragmentAnimeFavoriteBinding bind(@NonNull View view) {
    // Uses the default component to bind to a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimeFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_anime_favorite, otherwise the cast cannot hold.
    return (FragmentAnimeFavoriteBinding)bind(component, view, R.layout.fragment_anime_favorite);
  }
}
