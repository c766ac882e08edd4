/*
 * Holds thirteen view references from the fragment_anime_search layout and offers static factories
 * that either inflate that layout or attach to an already inflated root. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.fragment_anime_search. The
 * result is cast to this type, so the concrete subclass for that layout is what looks up the
 * views. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import core.sdk.ui.helper.RecyclerViewHelper;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public abstract class FragmentAnimeSearchBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView btnBack;

  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final MaterialButton filter;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references. The same
   * holds for groupSort and groupTitle.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final Group groupSort;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  @NonNull
  public final TextInputLayout layoutSearchBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final MyTextView sortBy;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView totalResult;

  /**
   * _localFieldCount is the number of observed fields the subclass watches, and the implementation
   * in this document passes 0. The parameter order must match the order in which the subclass
   * casts its bindings array, since several parameters share a type.
   */
  protected FragmentAnimeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView btnBack, MaterialButton btnSort, MaterialButton filter, Group groupSearch,
      Group groupSort, Group groupTitle, RecyclerViewHelper layoutRecyclerView,
      TextInputLayout layoutSearchBar, ProgressBar progressBar, TextInputEditText search,
      MyTextView sortBy, MyTextView title, MyTextView totalResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSort = btnSort;
    this.filter = filter;
    this.groupSearch = groupSearch;
    this.groupSort = groupSort;
    this.groupTitle = groupTitle;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutSearchBar = layoutSearchBar;
    this.progressBar = progressBar;
    this.search = search;
    this.sortBy = sortBy;
    this.title = title;
    this.totalResult = totalResult;
  }

  @NonNull
  public static FragmentAnimeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. A non-null root with
    // attachToRoot true adds the inflated view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAnimeSearchBinding)ViewDataBinding.<FragmentAnimeSearchBinding>inflateInternal(inflater, R.layout.fragment_anime_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout parameters on the XML root are not resolved against any container,
    // and the view stays detached.
    return (FragmentAnimeSearchBinding)ViewDataBinding.<FragmentAnimeSearchBinding>inflateInternal(inflater, R.layout.fragment_anime_search, null, false, component);
  }

  public static FragmentAnimeSearchBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_anime_search layout. Its child
    // views are resolved from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by layout id. The cast holds only while that id maps
    // to a FragmentAnimeSearchBinding subclass.
    return (FragmentAnimeSearchBinding)bind(component, view, R.layout.fragment_anime_search);
  }
}
