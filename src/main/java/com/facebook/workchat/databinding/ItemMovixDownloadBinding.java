/*
 * Gives typed access to the seven views of the movie download item layout: a plain View circle, a
 * DownloadStatusView, a Fresco SimpleDraweeView image, a MaterialButton, and three MyTextViews for
 * resolution, status and title. Each inflate overload ends in inflateInternal with
 * R.layout.item_movix_download, and each bind overload ends in the base bind with the same id. The
 * result is cast to this abstract type. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.fb.m.ui.views.DownloadStatusView;
import com.google.android.material.button.MaterialButton;

import core.sdk.widget.MyTextView;

public abstract class ItemMovixDownloadBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final DownloadStatusView downloadStatus;

  /**
   * SimpleDraweeView is Fresco's image view, so images are set through its drawee API.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MaterialButton more;

  @NonNull
  public final MyTextView resolution;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView title;

  /**
   * The parameters are alphabetical by view name; the subclass has to pass its slots in this
   * order, not in slot order.
   */
  protected ItemMovixDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle, DownloadStatusView downloadStatus, SimpleDraweeView image, MaterialButton more,
      MyTextView resolution, MyTextView status, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.downloadStatus = downloadStatus;
    this.image = image;
    this.more = more;
    this.resolution = resolution;
    this.status = status;
    this.title = title;
  }

  /**
   * With attachToRoot false the parent only gives layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three-argument inflate ends here, with R.layout.item_movix_download fixed.
   */
  @Deprecated
  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMovixDownloadBinding)ViewDataBinding.<ItemMovixDownloadBinding>inflateInternal(inflater, R.layout.item_movix_download, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMovixDownloadBinding)ViewDataBinding.<ItemMovixDownloadBinding>inflateInternal(inflater, R.layout.item_movix_download, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static ItemMovixDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovixDownloadBinding)bind(component, view, R.layout.item_movix_download);
  }
}
