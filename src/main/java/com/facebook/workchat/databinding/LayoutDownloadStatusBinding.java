/*
 * Exposes the four status image views of layout_download_status along with the static inflate and
 * bind entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_download_status, and each bind overload
 * ends in the base bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import core.sdk.widget.MyImageView;

public abstract class LayoutDownloadStatusBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView downloading;
    @NonNull
    public final MyImageView failed;
    @NonNull
    public final MyImageView pause;
    @NonNull
    public final MyImageView waitingDownload;
  /**
   * All four parameters are MyImageView, so swapping two in a subclass call compiles but assigns
   * the wrong views.
   */
  protected LayoutDownloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MyImageView downloading
    , MyImageView failed
    , MyImageView pause
    , MyImageView waitingDownload
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloading = downloading;
    this.failed = failed;
    this.pause = pause;
    this.waitingDownload = waitingDownload;
  }
  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given and nothing is attached, so the root's layout_ attributes are ignored.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutDownloadStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_status, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot only takes effect when root is not null.
    return (LayoutDownloadStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_status, root, attachToRoot, bindingComponent);
  }
  public static LayoutDownloadStatusBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_download_status, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutDownloadStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutDownloadStatusBinding)bind(bindingComponent, view, R.layout.layout_download_status);
  }
}
