/*
 * Exposes the close button and the RecyclerView of the dialog_webview_select_player layout as
 * final typed fields, and provides static ways to get them, either by inflating that layout or by
 * binding a view already inflated from it. Each overload without a component uses
 * DataBindingUtil's default component and forwards to a deprecated overload, and that overload
 * calls into ViewDataBinding. The views are fixed once the subclass constructor has run.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogWebviewSelectPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * close and recyclerView arrive already located by the subclass; _localFieldCount is the number
   * of observable fields the base class tracks for change callbacks.
   */
  protected DialogWebviewSelectPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton close, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogWebviewSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebviewSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_webview_select_player; a given root provides layout parameters and
    // also becomes the parent only if attachToRoot is true.
    return (DialogWebviewSelectPlayerBinding)ViewDataBinding.<DialogWebviewSelectPlayerBinding>inflateInternal(inflater, R.layout.dialog_webview_select_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebviewSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebviewSelectPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the view is detached and has no container layout parameters
    // until the caller adds it somewhere.
    return (DialogWebviewSelectPlayerBinding)ViewDataBinding.<DialogWebviewSelectPlayerBinding>inflateInternal(inflater, R.layout.dialog_webview_select_player, null, false, component);
  }

  public static DialogWebviewSelectPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebviewSelectPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast holds only if that view came
    // from dialog_webview_select_player.
    return (DialogWebviewSelectPlayerBinding)bind(component, view, R.layout.dialog_webview_select_player);
  }
}
