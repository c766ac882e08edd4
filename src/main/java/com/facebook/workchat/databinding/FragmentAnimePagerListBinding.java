/*
 * Declares the binding for fragment_anime_pager_list, exposing a more button and a recycler helper
 * view. A subclass hands both to the protected constructor. The static inflate methods create the
 * layout along with this binding, and bind wraps a tree that is already inflated. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads.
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
import com.google.android.material.button.MaterialButton;

import core.sdk.ui.helper.RecyclerViewHelper;

public abstract class FragmentAnimePagerListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  /**
   * The parameters are ordered by field name, so btnMore comes first even though its slot is
   * later.
   */
  protected FragmentAnimePagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMore, RecyclerViewHelper layoutRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.layoutRecyclerView = layoutRecyclerView;
  }

  @NonNull
  public static FragmentAnimePagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding mapped to R.layout.fragment_anime_pager_list, which is
    // why the cast holds.
    return (FragmentAnimePagerListBinding)ViewDataBinding.<FragmentAnimePagerListBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimePagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimePagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned without a parent.
    return (FragmentAnimePagerListBinding)ViewDataBinding.<FragmentAnimePagerListBinding>inflateInternal(inflater, R.layout.fragment_anime_pager_list, null, false, component);
  }

  public static FragmentAnimePagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimePagerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist by passing the layout id to the inherited bind.
    return (FragmentAnimePagerListBinding)bind(component, view, R.layout.fragment_anime_pager_list);
  }
}
