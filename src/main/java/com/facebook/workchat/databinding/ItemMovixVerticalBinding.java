/*
 * Exposes the five child views of the item_movix_vertical layout as typed final fields, and offers
 * static bind and inflate entry points that hand that layout id to the data-binding base class,
 * which builds the concrete binding and fills these fields. The short overloads fetch
 * DataBindingUtil's default component and delegate to the overloads that take a component
 * explicitly. Every path therefore ends in either ViewDataBinding.bind or inflateInternal with
 * R.layout.item_movix_vertical, and callers read the views from the fields once the call returns.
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

public abstract class ItemMovixVerticalBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView duration;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView quality;

  @NonNull
  public final MyTextView release;

  @NonNull
  public final MyTextView title;

  /**
   * Subclasses pass the looked-up views in this fixed parameter order; the fields are final, so a
   * binding never points at different views later.
   */
  protected ItemMovixVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView duration, SimpleDraweeView image, MyTextView quality, MyTextView release,
      MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.image = image;
    this.quality = quality;
    this.release = release;
    this.title = title;
  }

  /**
   * Wraps an already inflated view; the view must come from item_movix_vertical, since the result
   * is cast to this type.
   */
  public static ItemMovixVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the caller adds the
   * root view itself.
   */
  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovixVerticalBinding)bind(component, view, R.layout.item_movix_vertical);
  }

  /**
   * Casts the base class's inflateInternal result; the layout id decides which binding class comes
   * back.
   */
  @Deprecated
  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMovixVerticalBinding)ViewDataBinding.<ItemMovixVerticalBinding>inflateInternal(inflater, R.layout.item_movix_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @Deprecated
  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMovixVerticalBinding)ViewDataBinding.<ItemMovixVerticalBinding>inflateInternal(inflater, R.layout.item_movix_vertical, null, false, component);
  }
}
