/*
 * Exposes typed references to an AdBannerView and a YouTubePlayerView, the two views with ids in
 * the fragment_trailer layout. It also provides static factories that inflate that layout or bind
 * a tree that already exists. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_trailer and cast to this type. The constructor takes the banner
 * first and the player second, and a subclass must pass them in that order.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import core.sdk.ad.view.AdBannerView;

public abstract class FragmentTrailerBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Views arrive from the subclass in this parameter order, and both fields are final once
   * assigned.
   */
  protected FragmentTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses a non-null root only for layout params.
    return (FragmentTrailerBinding)ViewDataBinding.<FragmentTrailerBinding>inflateInternal(inflater, R.layout.fragment_trailer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container params apply.
    return (FragmentTrailerBinding)ViewDataBinding.<FragmentTrailerBinding>inflateInternal(inflater, R.layout.fragment_trailer, null, false, component);
  }

  public static FragmentTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_trailer instead of inflating a new one.
    return (FragmentTrailerBinding)bind(component, view, R.layout.fragment_trailer);
  }
}
