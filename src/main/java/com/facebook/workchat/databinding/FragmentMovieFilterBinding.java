/*
 * Holds typed handles for the fragment_movie_filter layout: three filter option views and two
 * buttons. It also provides static factories that either inflate that layout or wrap a view that
 * is already inflated. Every factory ends in ViewDataBinding, which uses the layout id to build
 * the concrete binding. The overloads without a component pass DataBindingUtil's default
 * component. The fields are final and set once by the constructor, so callers read views through
 * them instead of looking them up by id.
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
import com.fb.a.ui.views.FilterOptionAnimeView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMovieFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final FilterOptionAnimeView country;

  @NonNull
  public final FilterOptionAnimeView genre;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final FilterOptionAnimeView year;

  /**
   * A subclass must pass its located views in this parameter order: apply, country, genre, reset,
   * year. The local field count is the number of observable fields that subclass watches.
   */
  protected FragmentMovieFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton apply, FilterOptionAnimeView country, FilterOptionAnimeView genre,
      MaterialButton reset, FilterOptionAnimeView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.country = country;
    this.genre = genre;
    this.reset = reset;
    this.year = year;
  }

  @NonNull
  public static FragmentMovieFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMovieFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated tree is not
    // added to it.
    return (FragmentMovieFilterBinding)ViewDataBinding.<FragmentMovieFilterBinding>inflateInternal(inflater, R.layout.fragment_movie_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMovieFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and the caller must
    // attach it.
    return (FragmentMovieFilterBinding)ViewDataBinding.<FragmentMovieFilterBinding>inflateInternal(inflater, R.layout.fragment_movie_filter, null, false, component);
  }

  public static FragmentMovieFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so view must be the root of an
    // inflated fragment_movie_filter layout.
    return (FragmentMovieFilterBinding)bind(component, view, R.layout.fragment_movie_filter);
  }
}
