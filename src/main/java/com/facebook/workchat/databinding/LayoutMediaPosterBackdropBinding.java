/*
 * Declares the typed handle for layout_media_poster_backdrop, plus static ways to get one. It
 * exposes seven views: a MyImageView, two MaterialCardView cards, two MyTextView counts and two
 * SimpleDraweeView images, paired by name as poster and backdrop. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.google.android.material.card.MaterialCardView;

import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public abstract class LayoutMediaPosterBackdropBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the inflated tree.
   */
  @NonNull
  public final MyImageView blurMediaBackdrop;

  @NonNull
  public final MaterialCardView cardMediaBackdrop;

  @NonNull
  public final MaterialCardView cardMediaPoster;

  @NonNull
  public final MyTextView countBackdrop;

  @NonNull
  public final MyTextView countPoster;

  @NonNull
  public final SimpleDraweeView mediaBackdrop;

  @NonNull
  public final SimpleDraweeView mediaPoster;

  /**
   * The seven views arrive alphabetically by field name, blurMediaBackdrop first and mediaPoster
   * last. A subclass must cast each bindings slot to the type at the matching position. Two pairs
   * share a type, so a swap within a pair would compile and run yet bind the wrong view.
   */
  protected LayoutMediaPosterBackdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView blurMediaBackdrop, MaterialCardView cardMediaBackdrop,
      MaterialCardView cardMediaPoster, MyTextView countBackdrop, MyTextView countPoster,
      SimpleDraweeView mediaBackdrop, SimpleDraweeView mediaPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurMediaBackdrop = blurMediaBackdrop;
    this.cardMediaBackdrop = cardMediaBackdrop;
    this.cardMediaPoster = cardMediaPoster;
    this.countBackdrop = countBackdrop;
    this.countPoster = countPoster;
    this.mediaBackdrop = mediaBackdrop;
    this.mediaPoster = mediaPoster;
  }

  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMediaPosterBackdropBinding)ViewDataBinding.<LayoutMediaPosterBackdropBinding>inflateInternal(inflater, R.layout.layout_media_poster_backdrop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return (LayoutMediaPosterBackdropBinding)ViewDataBinding.<LayoutMediaPosterBackdropBinding>inflateInternal(inflater, R.layout.layout_media_poster_backdrop, null, false, component);
  }

  public static LayoutMediaPosterBackdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaPosterBackdropBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id back to this type.
    return (LayoutMediaPosterBackdropBinding)bind(component, view, R.layout.layout_media_poster_backdrop);
  }
}
