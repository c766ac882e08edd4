/*
 * Holds a typed reference to the single view with an id in the item_anime_small layout, an
 * ItemAnimeView, and provides static inflate and bind factories. Overloads without a component
 * argument use DataBindingUtil's default component and hand off to the deprecated overloads. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.item_anime_small and cast the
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
import com.fb.a.ui.views.ItemAnimeView;

public abstract class ItemAnimeSmallBinding extends ViewDataBinding {
  @NonNull
  public final ItemAnimeView item;

  /**
   * The view comes from the subclass and is assigned once to a final field.
   */
  protected ItemAnimeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAnimeView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static ItemAnimeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params; when true, the tree is added
    // to root.
    return (ItemAnimeSmallBinding)ViewDataBinding.<ItemAnimeSmallBinding>inflateInternal(inflater, R.layout.item_anime_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnimeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimeSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so nothing is attached and no container params apply.
    return (ItemAnimeSmallBinding)ViewDataBinding.<ItemAnimeSmallBinding>inflateInternal(inflater, R.layout.item_anime_small, null, false, component);
  }

  public static ItemAnimeSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimeSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from item_anime_small instead of creating one.
    return (ItemAnimeSmallBinding)bind(component, view, R.layout.item_anime_small);
  }
}
