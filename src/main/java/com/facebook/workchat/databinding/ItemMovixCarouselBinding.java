/*
 * Exposes the ItemMovixView of the movie carousel item layout, plus static factories. The inflate
 * overloads all call inflateInternal with R.layout.item_movix_carousel, and the bind overloads
 * call the base bind with the same id. Each result is cast back to this abstract type. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.fb.m.ui.views.ItemMovixView;

public abstract class ItemMovixCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ItemMovixView itemMovix;

  /**
   * Stores the view from a subclass; the root and the local field count go to the base
   * constructor.
   */
  protected ItemMovixCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMovixView itemMovix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovix = itemMovix;
  }

  /**
   * The parent supplies layout parameters but, with attachToRoot false, does not receive the view,
   * following LayoutInflater.
   */
  @NonNull
  public static ItemMovixCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three-argument inflate ends here, with R.layout.item_movix_carousel fixed as the layout
   * id.
   */
  @Deprecated
  @NonNull
  public static ItemMovixCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMovixCarouselBinding)ViewDataBinding.<ItemMovixCarouselBinding>inflateInternal(inflater, R.layout.item_movix_carousel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from one.
   */
  @NonNull
  public static ItemMovixCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMovixCarouselBinding)ViewDataBinding.<ItemMovixCarouselBinding>inflateInternal(inflater, R.layout.item_movix_carousel, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static ItemMovixCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovixCarouselBinding)bind(component, view, R.layout.item_movix_carousel);
  }
}
