/*
 * Holds typed references to the five views of the dialog_select_player layout (four
 * MaterialButtons and a MyTextView title) and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * fetches the default component from DataBindingUtil and passes it to its deprecated overload,
 * which does the work through ViewDataBinding. A concrete subclass fills the final fields once in
 * the constructor, and they never change after that.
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

import core.sdk.widget.MyTextView;

public abstract class DialogSelectPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cast;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final MaterialButton play;

  @NonNull
  public final MyTextView title;

  /**
   * Subclasses pass in views they have already found in the layout; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected DialogSelectPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cast, MaterialButton close, MaterialButton download, MaterialButton play,
      MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cast = cast;
    this.close = close;
    this.download = download;
    this.play = play;
    this.title = title;
  }

  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_player and returns the binding built for it;
    // when attachToRoot is false, a non-null root only supplies layout parameters and the view is
    // not added to it.
    return (DialogSelectPlayerBinding)ViewDataBinding.<DialogSelectPlayerBinding>inflateInternal(inflater, R.layout.dialog_select_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root view has no parent-derived layout
    // parameters until the caller adds it to a container.
    return (DialogSelectPlayerBinding)ViewDataBinding.<DialogSelectPlayerBinding>inflateInternal(inflater, R.layout.dialog_select_player, null, false, component);
  }

  public static DialogSelectPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view instead of inflating a new one; the cast expects
    // that view to have been inflated from dialog_select_player.
    return (DialogSelectPlayerBinding)bind(component, view, R.layout.dialog_select_player);
  }
}
