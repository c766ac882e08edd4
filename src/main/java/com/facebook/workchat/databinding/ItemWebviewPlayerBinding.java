/*
 * Exposes the single action button of item_webview_player and routes every static bind and inflate
 * overload to the data-binding base class with that layout id. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take it, which
 * cast the base class's result to this type.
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
import com.google.android.material.button.MaterialButton;

public abstract class ItemWebviewPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  /**
   * The action button is fixed at construction and never reassigned.
   */
  protected ItemWebviewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  /**
   * Expects a view inflated from item_webview_player; the result is cast to this binding type.
   */
  public static ItemWebviewPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebviewPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWebviewPlayerBinding)bind(component, view, R.layout.item_webview_player);
  }

  /**
   * root may be null; with attachToRoot true the inflated button is added to it.
   */
  @Deprecated
  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWebviewPlayerBinding)ViewDataBinding.<ItemWebviewPlayerBinding>inflateInternal(inflater, R.layout.item_webview_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the button is returned detached.
   */
  @Deprecated
  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWebviewPlayerBinding)ViewDataBinding.<ItemWebviewPlayerBinding>inflateInternal(inflater, R.layout.item_webview_player, null, false, component);
  }
}
