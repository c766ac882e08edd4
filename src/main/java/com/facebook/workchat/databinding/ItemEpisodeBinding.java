/*
 * Gives typed access to the card, label and progress bar of the episode item layout, and static
 * factories to create it. Every inflate overload ends in inflateInternal with
 * R.layout.item_episode, and both bind overloads end in the base bind with the same id. The result
 * is cast to this abstract type. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

import core.sdk.widget.MyCardView;
import core.sdk.widget.MyTextView;

public abstract class ItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final MyCardView card;

  @NonNull
  public final MyTextView label;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only stores the views a subclass passes in; the local field count goes to the base constructor
   * unchanged.
   */
  protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCardView card, MyTextView label, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
    this.progressBar = progressBar;
  }

  /**
   * Inflates against the given parent. As with LayoutInflater, when attachToRoot is false the
   * parent only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflate calls end here, with the layout id fixed to R.layout.item_episode.
   */
  @Deprecated
  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEpisodeBinding)ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemEpisodeBinding)ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ItemEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpisodeBinding)bind(component, view, R.layout.item_episode);
  }
}
