/*
 * Binds the fragment_anime_list_episode layout, exposing a bottom AdBannerView, an
 * EpisodeListVideoView and a MyTextView title as final fields. Static factories either inflate
 * that layout or bind a view already inflated from it. Those without a component use
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_anime_list_episode.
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
import com.fb.a.ui.views.EpisodeListVideoView;

import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MyTextView;

public abstract class FragmentAnimeListEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final EpisodeListVideoView episodePager;

  @NonNull
  public final MyTextView title;

  /**
   * The three views arrive already located; they are assigned in alphabetical order of field name,
   * and _localFieldCount sets how many observable fields the base class watches.
   */
  protected FragmentAnimeListEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, EpisodeListVideoView episodePager, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.episodePager = episodePager;
    this.title = title;
  }

  @NonNull
  public static FragmentAnimeListEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeListEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_anime_list_episode; root gives layout parameters and receives the view
    // only when attachToRoot is true.
    return (FragmentAnimeListEpisodeBinding)ViewDataBinding.<FragmentAnimeListEpisodeBinding>inflateInternal(inflater, R.layout.fragment_anime_list_episode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimeListEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeListEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return (FragmentAnimeListEpisodeBinding)ViewDataBinding.<FragmentAnimeListEpisodeBinding>inflateInternal(inflater, R.layout.fragment_anime_list_episode, null, false, component);
  }

  public static FragmentAnimeListEpisodeBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimeListEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_anime_list_episode.
    return (FragmentAnimeListEpisodeBinding)bind(component, view, R.layout.fragment_anime_list_episode);
  }
}
