/*
 * Gives typed access to the one view with an id in the item_anime_horizontal_view layout, a
 * RecyclerAnimeView. It also offers static ways to obtain an instance by inflating that layout or
 * binding a tree that already holds it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's inflateInternal or
 * bind with R.layout.item_anime_horizontal_view and cast to this type.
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
import com.fb.a.ui.views.RecyclerAnimeView;

public abstract class ItemAnimeHorizontalViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerAnimeView recyclerAnimeView;

  /**
   * The subclass supplies the located view, which is stored once in a final field.
   */
  protected ItemAnimeHorizontalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerAnimeView recyclerAnimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAnimeView = recyclerAnimeView;
  }

  @NonNull
  public static ItemAnimeHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimeHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false lets a non-null root supply only
    // layout params.
    return (ItemAnimeHorizontalViewBinding)ViewDataBinding.<ItemAnimeHorizontalViewBinding>inflateInternal(inflater, R.layout.item_anime_horizontal_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnimeHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimeHorizontalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere.
    return (ItemAnimeHorizontalViewBinding)ViewDataBinding.<ItemAnimeHorizontalViewBinding>inflateInternal(inflater, R.layout.item_anime_horizontal_view, null, false, component);
  }

  public static ItemAnimeHorizontalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimeHorizontalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from item_anime_horizontal_view.
    return (ItemAnimeHorizontalViewBinding)bind(component, view, R.layout.item_anime_horizontal_view);
  }
}
