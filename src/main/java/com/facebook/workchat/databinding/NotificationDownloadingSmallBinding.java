/*
 * Typed handle for notification_downloading_small, with the same ten view fields and types as the
 * big downloading binding: action texts, status, image, message, progress bar, small icon, time
 * and title. Static factories either inflate R.layout.notification_downloading_small or bind to a
 * view already inflated from it, all through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

public abstract class NotificationDownloadingSmallBinding extends ViewDataBinding {
  /**
   * These view fields are final and set only in the constructor, so each keeps its view for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionPause;

  @NonNull
  public final TextView actionResume;

  @NonNull
  public final TextView downloadProgressStatus;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  /**
   * The only ProgressBar; the other fields are TextViews or ImageViews.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Arguments are taken in alphabetical field order; because most share the TextView type, a
   * subclass that passes them out of order still compiles but wires the wrong views.
   */
  protected NotificationDownloadingSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel, TextView actionPause, TextView actionResume,
      TextView downloadProgressStatus, ImageView image, TextView message, ProgressBar progressBar,
      ImageView smallIcon, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionPause = actionPause;
    this.actionResume = actionResume;
    this.downloadProgressStatus = downloadProgressStatus;
    this.image = image;
    this.message = message;
    this.progressBar = progressBar;
    this.smallIcon = smallIcon;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static NotificationDownloadingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationDownloadingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the requested layout is notification_downloading_small.
    return (NotificationDownloadingSmallBinding)ViewDataBinding.<NotificationDownloadingSmallBinding>inflateInternal(inflater, R.layout.notification_downloading_small, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDownloadingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationDownloadingSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the inflated view is attached nowhere.
    return (NotificationDownloadingSmallBinding)ViewDataBinding.<NotificationDownloadingSmallBinding>inflateInternal(inflater, R.layout.notification_downloading_small, null, false, component);
  }

  public static NotificationDownloadingSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDownloadingSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view; the view must have been inflated from
    // notification_downloading_small or the cast fails.
    return (NotificationDownloadingSmallBinding)bind(component, view, R.layout.notification_downloading_small);
  }
}
