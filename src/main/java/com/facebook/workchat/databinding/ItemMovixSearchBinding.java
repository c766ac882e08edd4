/*
 * Exposes the card and the ItemMovixView of the movie search item layout, plus static factories.
 * The inflate overloads end in inflateInternal with R.layout.item_movix_search, and the bind
 * overloads end in the base bind with the same id. Each result is cast to this abstract type. The
 * factories without a component argument use DataBindingUtil's default component.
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

import core.sdk.widget.MyCardView;

public abstract class ItemMovixSearchBinding extends ViewDataBinding {
  /**
   * In the implementing class this card is the layout's root view, not a child.
   */
  @NonNull
  public final MyCardView card;

  @NonNull
  public final ItemMovixView itemMovix;

  /**
   * Keeps both views handed in by the subclass; the root and the field count go to the base
   * constructor.
   */
  protected ItemMovixSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCardView card, ItemMovixView itemMovix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.itemMovix = itemMovix;
  }

  /**
   * The parent provides layout parameters only, because attachToRoot false keeps the view
   * unattached, as in LayoutInflater.
   */
  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three-argument inflate arrives here, with R.layout.item_movix_search fixed.
   */
  @Deprecated
  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMovixSearchBinding)ViewDataBinding.<ItemMovixSearchBinding>inflateInternal(inflater, R.layout.item_movix_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMovixSearchBinding)ViewDataBinding.<ItemMovixSearchBinding>inflateInternal(inflater, R.layout.item_movix_search, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static ItemMovixSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovixSearchBinding)bind(component, view, R.layout.item_movix_search);
  }
}
