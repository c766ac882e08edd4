/*
 * Declares typed references to the views of layout_detail_v9 and the static factories that create
 * or attach them. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.layout_detail_v9. Bind overloads reach the base bind with the same id.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is given. A concrete
 * subclass must find the views and pass them in constructor parameter order.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import core.sdk.widget.MyChip;
import core.sdk.widget.MyTextView;

public abstract class LayoutDetailV9Binding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialCardView cardPoster;
    @NonNull
    public final MyChip chip1;
    @NonNull
    public final MyChip chip2;
    @NonNull
    public final MyTextView description;
    @NonNull
    public final ChipGroup genreGroup;
    @NonNull
    public final MyTextView metadata1;
    @NonNull
    public final MyTextView metadata2;
    /**
     * This is a Fresco SimpleDraweeView, and Fresco must be initialized before a layout holding
     * one is inflated.
     */
    @NonNull
    public final SimpleDraweeView poster;
    @NonNull
    public final MyTextView quality;
    @NonNull
    public final MyTextView title;
  /**
   * chip1 and chip2 share a type, as do the MyTextView parameters. A swapped argument still
   * compiles but binds the wrong view.
   */
  protected LayoutDetailV9Binding(Object _bindingComponent, View _root, int _localFieldCount
    , Barrier barrier
    , MaterialCardView cardPoster
    , MyChip chip1
    , MyChip chip2
    , MyTextView description
    , ChipGroup genreGroup
    , MyTextView metadata1
    , MyTextView metadata2
    , SimpleDraweeView poster
    , MyTextView quality
    , MyTextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardPoster = cardPoster;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.description = description;
    this.genreGroup = genreGroup;
    this.metadata1 = metadata1;
    this.metadata2 = metadata2;
    this.poster = poster;
    this.quality = quality;
    this.title = title;
  }
  @NonNull
  public static LayoutDetailV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in the default component, which is null unless the app has set one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutDetailV9Binding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given and nothing is attached, so the root's layout_ attributes are ignored.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutDetailV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Marked deprecated; it passes a null parent and attachToRoot false.
    return (LayoutDetailV9Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_detail_v9, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static LayoutDetailV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot only takes effect when root is not null.
    return (LayoutDetailV9Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_detail_v9, root, attachToRoot, bindingComponent);
  }
  public static LayoutDetailV9Binding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_detail_v9, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutDetailV9Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutDetailV9Binding)bind(bindingComponent, view, R.layout.layout_detail_v9);
  }
}
