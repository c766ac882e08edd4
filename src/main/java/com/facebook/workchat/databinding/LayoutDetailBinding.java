/*
 * Declares the typed view references for layout_detail and the static entry points that produce
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_detail.
 * Each bind overload ends in the base class bind with the same layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The constructor only stores
 * the views it is handed, so a concrete subclass must locate them and pass them in parameter
 * order.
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

import com.facebook.workchat.R;
import com.google.android.material.chip.ChipGroup;

import core.sdk.widget.MyTextView;

public abstract class LayoutDetailBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MyTextView country;
    @NonNull
    public final MyTextView description;
    @NonNull
    public final MyTextView director;
    @NonNull
    public final MyTextView duration;
    @NonNull
    public final ChipGroup genreGroup;
    @NonNull
    public final MyTextView imdb;
    @NonNull
    public final MyTextView labelCountry;
    @NonNull
    public final MyTextView labelDescription;
    @NonNull
    public final MyTextView labelDirector;
    @NonNull
    public final MyTextView labelDuration;
    @NonNull
    public final MyTextView labelGenre;
    @NonNull
    public final MyTextView labelImdb;
    @NonNull
    public final MyTextView labelRelease;
    @NonNull
    public final MyTextView labelVotes;
    @NonNull
    public final MyTextView release;
    @NonNull
    public final MyTextView votes;
  /**
   * Parameters are positional and most share the MyTextView type. Swapping two arguments in a
   * subclass therefore still compiles but points a field at the wrong view.
   */
  protected LayoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Barrier barrier
    , MyTextView country
    , MyTextView description
    , MyTextView director
    , MyTextView duration
    , ChipGroup genreGroup
    , MyTextView imdb
    , MyTextView labelCountry
    , MyTextView labelDescription
    , MyTextView labelDirector
    , MyTextView labelDuration
    , MyTextView labelGenre
    , MyTextView labelImdb
    , MyTextView labelRelease
    , MyTextView labelVotes
    , MyTextView release
    , MyTextView votes
  ) {
    // The superclass receives the component, the root and the local field count the subclass
    // passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.country = country;
    this.description = description;
    this.director = director;
    this.duration = duration;
    this.genreGroup = genreGroup;
    this.imdb = imdb;
    this.labelCountry = labelCountry;
    this.labelDescription = labelDescription;
    this.labelDirector = labelDirector;
    this.labelDuration = labelDuration;
    this.labelGenre = labelGenre;
    this.labelImdb = labelImdb;
    this.labelRelease = labelRelease;
    this.labelVotes = labelVotes;
    this.release = release;
    this.votes = votes;
  }
  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the process-wide default component from DataBindingUtil, which is null unless the app
      // has set one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching. Because no parent supplies layout params,
      // the root's layout_ attributes from XML are ignored.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Marked deprecated; it passes a null parent and attachToRoot false to inflateInternal.
    return (LayoutDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_detail, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. When root is null,
    // attachToRoot has no effect.
    return (LayoutDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_detail, root, attachToRoot, bindingComponent);
  }
  public static LayoutDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from layout_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which layout's binding to build for this view before the
    // cast.
    return (LayoutDetailBinding)bind(bindingComponent, view, R.layout.layout_detail);
  }
}
