/*
 * Declares the binding for fragment_anime_pager_detail, which exposes the single detail view that
 * a subclass passes to the protected constructor. The static inflate methods inflate the layout
 * and build its binding, while bind wraps a tree that is already inflated from it. The shorter
 * overloads pass DataBindingUtil's default component on to the deprecated forms.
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
import com.fb.a.ui.views.AnimeDetailView;

public abstract class FragmentAnimePagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final AnimeDetailView detail;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the detail view is stored as
   * given.
   */
  protected FragmentAnimePagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimeDetailView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
  }

  @NonNull
  public static FragmentAnimePagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding mapped to
    // R.layout.fragment_anime_pager_detail.
    return (FragmentAnimePagerDetailBinding)ViewDataBinding.<FragmentAnimePagerDetailBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimePagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the tree comes back detached.
    return (FragmentAnimePagerDetailBinding)ViewDataBinding.<FragmentAnimePagerDetailBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_detail, null, false, component);
  }

  public static FragmentAnimePagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimePagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over existing views by passing the layout id to the inherited bind.
    return (FragmentAnimePagerDetailBinding)bind(component, view, R.layout.fragment_anime_pager_detail);
  }
}
