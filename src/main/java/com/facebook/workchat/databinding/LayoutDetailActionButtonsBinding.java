/*
 * Exposes the four ButtonSelectionView children of layout_detail_action_buttons, named favorite,
 * more, share and watch, as typed final fields, and sends every static bind or inflate overload to
 * the data-binding base class with that layout id. Overloads without a component fetch
 * DataBindingUtil's default and forward to the deprecated ones that take it explicitly. A subclass
 * supplies the four views through the protected constructor, after which the fields never change.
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

import core.sdk.ui.views.ButtonSelectionView;

public abstract class LayoutDetailActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonSelectionView favorite;

  @NonNull
  public final ButtonSelectionView more;

  @NonNull
  public final ButtonSelectionView share;

  @NonNull
  public final ButtonSelectionView watch;

  /**
   * Views arrive in alphabetical field order, favorite, more, share, watch; passing them in
   * another order would swap which field holds which button.
   */
  protected LayoutDetailActionButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonSelectionView favorite, ButtonSelectionView more,
      ButtonSelectionView share, ButtonSelectionView watch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.more = more;
    this.share = share;
    this.watch = watch;
  }

  /**
   * The view must be the root of a layout_detail_action_buttons tree, since the base class result
   * is cast to this type.
   */
  public static LayoutDetailActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters and the caller adds the
   * root.
   */
  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailActionButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDetailActionButtonsBinding)bind(component, view, R.layout.layout_detail_action_buttons);
  }

  /**
   * The explicit component is passed through to inflateInternal unchanged, along with the parent
   * and attach flag.
   */
  @Deprecated
  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDetailActionButtonsBinding)ViewDataBinding.<LayoutDetailActionButtonsBinding>inflateInternal(inflater, R.layout.layout_detail_action_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns an unattached binding, inflated with a null parent.
   */
  @Deprecated
  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutDetailActionButtonsBinding)ViewDataBinding.<LayoutDetailActionButtonsBinding>inflateInternal(inflater, R.layout.layout_detail_action_buttons, null, false, component);
  }
}
