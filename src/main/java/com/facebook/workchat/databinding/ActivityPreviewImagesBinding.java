/*
 * Typed handle for the activity_preview_images layout, exposing eight of its views: a ViewPager,
 * three MyImageView buttons, two MyTextView labels, a MaterialButton and an AdBannerView. The
 * static inflate and bind overloads each call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_preview_images, using DataBindingUtil.getDefaultComponent() when no component
 * is passed. ActivityPreviewImagesBindingImpl locates the views and feeds them to the protected
 * constructor. That constructor's parameters run in alphabetical order by field name, not in the
 * order the views are found.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.workchat.R;
import com.google.android.material.button.MaterialButton;

import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public abstract class ActivityPreviewImagesBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final MyImageView btnBack;

  @NonNull
  public final MyImageView btnDownload;

  @NonNull
  public final MaterialButton btnSetWallPager;

  @NonNull
  public final MyImageView btnShare;

  @NonNull
  public final MyTextView txtResolution;

  @NonNull
  public final MyTextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field names alphabetically, adBannerViewBottom first and viewPager last. The
   * subclass must pass each view in the matching position, since several share a type and a swap
   * would still compile.
   */
  protected ActivityPreviewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, MyImageView btnBack, MyImageView btnDownload,
      MaterialButton btnSetWallPager, MyImageView btnShare, MyTextView txtResolution,
      MyTextView txtTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnSetWallPager = btnSetWallPager;
    this.btnShare = btnShare;
    this.txtResolution = txtResolution;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPreviewImagesBinding)ViewDataBinding.<ActivityPreviewImagesBinding>inflateInternal(inflater, R.layout.activity_preview_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree is not attached to any parent.
    return (ActivityPreviewImagesBinding)ViewDataBinding.<ActivityPreviewImagesBinding>inflateInternal(inflater, R.layout.activity_preview_images, null, false, component);
  }

  public static ActivityPreviewImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree that already exists instead of inflating one.
    return (ActivityPreviewImagesBinding)bind(component, view, R.layout.activity_preview_images);
  }
}
