/*
 * Declares the binding for fragment_anime_pager_episode, exposing a chip group and an episode list
 * view. Subclasses pass both views into the protected constructor. The static inflate methods
 * create the layout with its binding, and bind wraps a tree that is already inflated. Each
 * non-deprecated overload passes DataBindingUtil's default component to a deprecated one that
 * takes the component explicitly.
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
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentAnimePagerEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EpisodeListVideoView episodePager;

  /**
   * The views come in field-name order; _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected FragmentAnimePagerEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, EpisodeListVideoView episodePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.episodePager = episodePager;
  }

  @NonNull
  public static FragmentAnimePagerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal building the binding that is mapped to
    // R.layout.fragment_anime_pager_episode.
    return (FragmentAnimePagerEpisodeBinding)ViewDataBinding.<FragmentAnimePagerEpisodeBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_episode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimePagerEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller attaches the root.
    return (FragmentAnimePagerEpisodeBinding)ViewDataBinding.<FragmentAnimePagerEpisodeBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_episode, null, false, component);
  }

  public static FragmentAnimePagerEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimePagerEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this binding over views that already exist, keyed by the layout id.
    return (FragmentAnimePagerEpisodeBinding)bind(component, view, R.layout.fragment_anime_pager_episode);
  }
}
