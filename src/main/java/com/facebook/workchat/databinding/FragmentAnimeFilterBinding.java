/*
 * Exposes the controls of the fragment_anime_filter layout as final typed fields: six
 * FilterOptionAnimeView rows for country, genre, language, season, status and type, plus a reset
 * MaterialButton. Callers obtain an instance through static inflate or bind factories. The
 * overloads without a component pass DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding with R.layout.fragment_anime_filter. The references are assigned once
 * by a subclass constructor and cannot change afterward.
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

public abstract class FragmentAnimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final FilterOptionAnimeView country;

  @NonNull
  public final FilterOptionAnimeView genre;

  @NonNull
  public final FilterOptionAnimeView language;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final FilterOptionAnimeView season;

  @NonNull
  public final FilterOptionAnimeView status;

  @NonNull
  public final FilterOptionAnimeView type;

  /**
   * Six of the seven parameters share the FilterOptionAnimeView type, so the compiler cannot catch
   * a wrong order; the alphabetical sequence here must be kept by any subclass.
   */
  protected FragmentAnimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterOptionAnimeView country, FilterOptionAnimeView genre, FilterOptionAnimeView language,
      MaterialButton reset, FilterOptionAnimeView season, FilterOptionAnimeView status,
      FilterOptionAnimeView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.genre = genre;
    this.language = language;
    this.reset = reset;
    this.season = season;
    this.status = status;
    this.type = type;
  }

  @NonNull
  public static FragmentAnimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_anime_filter; with attachToRoot false, a non-null root is used
    // only for layout parameters.
    return (FragmentAnimeFilterBinding)ViewDataBinding.<FragmentAnimeFilterBinding>inflateInternal(inflater, R.layout.fragment_anime_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, giving a detached root without container layout parameters.
    return (FragmentAnimeFilterBinding)ViewDataBinding.<FragmentAnimeFilterBinding>inflateInternal(inflater, R.layout.fragment_anime_filter, null, false, component);
  }

  public static FragmentAnimeFilterBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from fragment_anime_filter.
    return (FragmentAnimeFilterBinding)bind(component, view, R.layout.fragment_anime_filter);
  }
}
