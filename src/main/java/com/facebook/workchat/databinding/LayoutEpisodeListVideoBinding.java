/*
 * Gives typed access to the label and the RecyclerView of the episode list layout, plus static
 * factories. Every inflate overload ends in inflateInternal with
 * R.layout.layout_episode_list_video, and both bind overloads end in the base bind with the same
 * id. The result is cast to this abstract type. Overloads without a component argument pass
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;

import core.sdk.widget.MyTextView;

public abstract class LayoutEpisodeListVideoBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView label;

  /**
   * This class only exposes the list; an adapter and a layout manager have to be set on it
   * elsewhere before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the two views handed in by a subclass; the root and the local field count go to the base
   * constructor.
   */
  protected LayoutEpisodeListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView label, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.recyclerView = recyclerView;
  }

  /**
   * The parent supplies layout parameters only when attachToRoot is false, following
   * LayoutInflater.
   */
  @NonNull
  public static LayoutEpisodeListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflate calls end here, with R.layout.layout_episode_list_video as the
   * fixed id.
   */
  @Deprecated
  @NonNull
  public static LayoutEpisodeListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEpisodeListVideoBinding)ViewDataBinding.<LayoutEpisodeListVideoBinding>inflateInternal(inflater, R.layout.layout_episode_list_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters from one.
   */
  @NonNull
  public static LayoutEpisodeListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEpisodeListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutEpisodeListVideoBinding)ViewDataBinding.<LayoutEpisodeListVideoBinding>inflateInternal(inflater, R.layout.layout_episode_list_video, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static LayoutEpisodeListVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEpisodeListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEpisodeListVideoBinding)bind(component, view, R.layout.layout_episode_list_video);
  }
}
