/*
 * Gives typed access to the two views of item_trailer, the image and the play button, and funnels
 * every static bind or inflate overload into the data-binding base class with that layout id.
 * Overloads without a component look up DataBindingUtil's default and call their component-taking
 * twins, which are marked deprecated. The base class picks the concrete binding, and its
 * constructor fills the final fields.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ItemTrailerBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final FloatingActionButton play;

  protected ItemTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, FloatingActionButton play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.play = play;
  }

  /**
   * The view must be the root of an item_trailer layout; the base class result is cast to this
   * type.
   */
  public static ItemTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to the given parent; otherwise the parent
   * only lends layout parameters.
   */
  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrailerBinding)bind(component, view, R.layout.item_trailer);
  }

  @Deprecated
  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrailerBinding)ViewDataBinding.<ItemTrailerBinding>inflateInternal(inflater, R.layout.item_trailer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, leaving the caller to place the root view.
   */
  @Deprecated
  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTrailerBinding)ViewDataBinding.<ItemTrailerBinding>inflateInternal(inflater, R.layout.item_trailer, null, false, component);
  }
}
