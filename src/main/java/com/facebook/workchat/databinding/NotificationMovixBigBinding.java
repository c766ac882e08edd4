/*
 * Typed handle for notification_movix_big: six public view fields (content, image, quality,
 * smallIcon, time, title) and static factories that inflate that layout or bind to a view inflated
 * from it. All factories reach ViewDataBinding with R.layout.notification_movix_big, and those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

public abstract class NotificationMovixBigBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView quality;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical field order; four are TextViews, so a wrong order in a subclass
   * compiles but wires the wrong views.
   */
  protected NotificationMovixBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView image, TextView quality, ImageView smallIcon, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.quality = quality;
    this.smallIcon = smallIcon;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static NotificationMovixBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationMovixBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout requested is notification_movix_big.
    return (NotificationMovixBigBinding)ViewDataBinding.<NotificationMovixBigBinding>inflateInternal(inflater, R.layout.notification_movix_big, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationMovixBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationMovixBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return (NotificationMovixBigBinding)ViewDataBinding.<NotificationMovixBigBinding>inflateInternal(inflater, R.layout.notification_movix_big, null, false, component);
  }

  public static NotificationMovixBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationMovixBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for the view; the view must come from notification_movix_big
    // for the cast to hold.
    return (NotificationMovixBigBinding)bind(component, view, R.layout.notification_movix_big);
  }
}
