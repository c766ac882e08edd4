/*
 * Declares the typed handle for layout_genre_group, exposing its ChipGroup as genreChipGroup and
 * its MyTextView as label, plus static ways to get one. Each inflate overload ends in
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

import com.facebook.workchat.R;
import com.google.android.material.chip.ChipGroup;

import core.sdk.widget.MyTextView;

public abstract class LayoutGenreGroupBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup genreChipGroup;

  @NonNull
  public final MyTextView label;

  /**
   * The parameter order is genreChipGroup then label, and a subclass must cast its bindings slots
   * in this order.
   */
  protected LayoutGenreGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup genreChipGroup, MyTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreChipGroup = genreChipGroup;
    this.label = label;
  }

  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGenreGroupBinding)ViewDataBinding.<LayoutGenreGroupBinding>inflateInternal(inflater, R.layout.layout_genre_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return (LayoutGenreGroupBinding)ViewDataBinding.<LayoutGenreGroupBinding>inflateInternal(inflater, R.layout.layout_genre_group, null, false, component);
  }

  public static LayoutGenreGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenreGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id back to this type.
    return (LayoutGenreGroupBinding)bind(component, view, R.layout.layout_genre_group);
  }
}
