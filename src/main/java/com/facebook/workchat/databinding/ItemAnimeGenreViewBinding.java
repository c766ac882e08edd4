/*
 * Holds a typed reference to the one view with an id in the item_anime_genre_view layout, a
 * GenreAnimeView, and offers static inflate and bind factories. Overloads without a component look
 * up DataBindingUtil's default component and forward to the deprecated ones. Those use
 * ViewDataBinding's inflateInternal or bind with R.layout.item_anime_genre_view and cast the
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
import com.fb.a.ui.views.GenreAnimeView;

public abstract class ItemAnimeGenreViewBinding extends ViewDataBinding {
  @NonNull
  public final GenreAnimeView view;

  /**
   * The view is found by the subclass and kept in a final field.
   */
  protected ItemAnimeGenreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenreAnimeView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @NonNull
  public static ItemAnimeGenreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimeGenreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the tree gets root's layout params without
    // being added; with true, it is added to root.
    return (ItemAnimeGenreViewBinding)ViewDataBinding.<ItemAnimeGenreViewBinding>inflateInternal(inflater, R.layout.item_anime_genre_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnimeGenreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimeGenreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so nothing is attached and no container layout params apply.
    return (ItemAnimeGenreViewBinding)ViewDataBinding.<ItemAnimeGenreViewBinding>inflateInternal(inflater, R.layout.item_anime_genre_view, null, false, component);
  }

  public static ItemAnimeGenreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimeGenreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from item_anime_genre_view.
    return (ItemAnimeGenreViewBinding)bind(component, view, R.layout.item_anime_genre_view);
  }
}
