/*
 * Typed handle for the activity_single layout, exposing its AdBannerView and its content
 * FrameLayout as final fields. Every static inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_single, substituting
 * DataBindingUtil.getDefaultComponent() when the caller passes no component.
 * ActivitySingleBindingImpl finds both views and passes them to the protected constructor.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

import core.sdk.ad.view.AdBannerView;

public abstract class ActivitySingleBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final FrameLayout contentFragment;

  /**
   * The banner comes first and the frame second, matching alphabetical field order rather than the
   * order the views are found.
   */
  protected ActivitySingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.contentFragment = contentFragment;
  }

  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySingleBinding)ViewDataBinding.<ActivitySingleBinding>inflateInternal(inflater, R.layout.activity_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return (ActivitySingleBinding)ViewDataBinding.<ActivitySingleBinding>inflateInternal(inflater, R.layout.activity_single, null, false, component);
  }

  public static ActivitySingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree instead of creating one.
    return (ActivitySingleBinding)bind(component, view, R.layout.activity_single);
  }
}
