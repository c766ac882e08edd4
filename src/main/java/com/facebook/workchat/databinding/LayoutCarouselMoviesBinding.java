/*
 * Exposes the title row, its label and more button, and the carousel RecyclerView of
 * layout_carousel_movies as typed fields, and passes each static bind or inflate call to the
 * data-binding base class with that layout id. The short overloads look up DataBindingUtil's
 * default component and forward to the deprecated overloads that take one explicitly. After a call
 * returns, each field points at its view in the inflated tree.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.google.android.material.button.MaterialButton;

import core.sdk.widget.MyTextView;

public abstract class LayoutCarouselMoviesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMore;

  /**
   * Field for the view with id carousel_recycler_view; the other three view ids match their field
   * names.
   */
  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final MyTextView label;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * This parameter order, not the order of views in the layout, is what subclasses must follow
   * when passing views.
   */
  protected LayoutCarouselMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMore, RecyclerView carouselRecyclerView, MyTextView label,
      ConstraintLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.carouselRecyclerView = carouselRecyclerView;
    this.label = label;
    this.layoutTitle = layoutTitle;
  }

  /**
   * The view must be the root of a layout_carousel_movies tree for the cast to this type to hold.
   */
  public static LayoutCarouselMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to the parent or only given its layout
   * parameters.
   */
  @NonNull
  public static LayoutCarouselMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarouselMoviesBinding)bind(component, view, R.layout.layout_carousel_movies);
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCarouselMoviesBinding)ViewDataBinding.<LayoutCarouselMoviesBinding>inflateInternal(inflater, R.layout.layout_carousel_movies, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarouselMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root carries no layout parameters from
   * a container.
   */
  @Deprecated
  @NonNull
  public static LayoutCarouselMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCarouselMoviesBinding)ViewDataBinding.<LayoutCarouselMoviesBinding>inflateInternal(inflater, R.layout.layout_carousel_movies, null, false, component);
  }
}
