/*
 * Declares the typed handle for layout_item_movix, exposing a SimpleDraweeView image and two
 * MyTextView fields, quality and title, plus static ways to get one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;

import core.sdk.widget.MyTextView;

public abstract class LayoutItemMovixBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView quality;

  @NonNull
  public final MyTextView title;

  /**
   * Views arrive as image, quality, title, and subclasses must cast their bindings slots in this
   * order.
   */
  protected LayoutItemMovixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, MyTextView quality, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.quality = quality;
    this.title = title;
  }

  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemMovixBinding)ViewDataBinding.<LayoutItemMovixBinding>inflateInternal(inflater, R.layout.layout_item_movix, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root detached for the caller.
    return (LayoutItemMovixBinding)ViewDataBinding.<LayoutItemMovixBinding>inflateInternal(inflater, R.layout.layout_item_movix, null, false, component);
  }

  public static LayoutItemMovixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMovixBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id back to this type.
    return (LayoutItemMovixBinding)bind(component, view, R.layout.layout_item_movix);
  }
}
