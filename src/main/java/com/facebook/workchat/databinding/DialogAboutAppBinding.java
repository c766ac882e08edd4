/*
 * Gives typed, final references to the two text views of the about dialog layout. The static
 * inflate and bind methods produce an instance. The overloads without a component add the library
 * default and delegate to the deprecated overloads. Those give R.layout.dialog_about_app to the
 * data binding library. The library returns the concrete subclass, whose constructor resolves both
 * views and fills these fields through the protected constructor.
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

import core.sdk.widget.MyTextView;

public abstract class DialogAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView aboutApp;

  @NonNull
  public final MyTextView version;

  /**
   * The subclass passes views by position, aboutApp first and version second. Reordering the
   * parameters without changing its super call would swap the two fields.
   */
  protected DialogAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView aboutApp, MyTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.version = version;
  }

  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog tree joins root. With false, root only supplies layout
    // parameters.
    return (DialogAboutAppBinding)ViewDataBinding.<DialogAboutAppBinding>inflateInternal(inflater, R.layout.dialog_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so layout attributes on the top view that need one are not applied
    // until the view is added to a container.
    return (DialogAboutAppBinding)ViewDataBinding.<DialogAboutAppBinding>inflateInternal(inflater, R.layout.dialog_about_app, null, false, component);
  }

  public static DialogAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree and expects it to be inflated from R.layout.dialog_about_app.
    return (DialogAboutAppBinding)bind(component, view, R.layout.dialog_about_app);
  }
}
