/*
 * Declares the binding type for fragment_anime_main, with final references to fourteen views with
 * ids plus the binding of an included toolbar layout. A subclass supplies every reference through
 * the protected constructor. Callers get an instance in one of two ways: they inflate the layout
 * through the static inflate methods, or they wrap a tree that is already inflated with bind. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which do the work.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.workchat.R;
import com.fb.a.ui.views.GenreAnimeView;

import core.sdk.ad.view.AdBannerView;
import core.sdk.databinding.ToolbarBinding;
import core.sdk.widget.helper.InformationBannerCardViewHelper;
import core.sdk.widget.helper.RecyclerPromoteView;

public abstract class FragmentAnimeMainBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final AdBannerView adBannerViewNative1;

  @NonNull
  public final AdBannerView adBannerViewNative2;

  @NonNull
  public final GenreAnimeView genres;

  @NonNull
  public final InformationBannerCardViewHelper informationBannerCardView;

  @NonNull
  public final LinearLayout layoutBlock1;

  @NonNull
  public final LinearLayout layoutBlock2;

  @NonNull
  public final LinearLayout layoutBlock3;

  @NonNull
  public final LinearLayout layoutBlock4;

  /**
   * This holds the binding object of the included toolbar layout, not a view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerPromoteView promoteView;

  @NonNull
  public final GenreAnimeView seasons;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final GenreAnimeView types;

  /**
   * Parameters arrive in field-name order, not slot order. _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  protected FragmentAnimeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerViewBottom, AdBannerView adBannerViewNative1,
      AdBannerView adBannerViewNative2, GenreAnimeView genres,
      InformationBannerCardViewHelper informationBannerCardView, LinearLayout layoutBlock1,
      LinearLayout layoutBlock2, LinearLayout layoutBlock3, LinearLayout layoutBlock4,
      ToolbarBinding layoutToolbar, ProgressBar progressBar, RecyclerPromoteView promoteView,
      GenreAnimeView seasons, SwipeRefreshLayout swipeRefreshLayout, GenreAnimeView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.adBannerViewNative1 = adBannerViewNative1;
    this.adBannerViewNative2 = adBannerViewNative2;
    this.genres = genres;
    this.informationBannerCardView = informationBannerCardView;
    this.layoutBlock1 = layoutBlock1;
    this.layoutBlock2 = layoutBlock2;
    this.layoutBlock3 = layoutBlock3;
    this.layoutBlock4 = layoutBlock4;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.promoteView = promoteView;
    this.seasons = seasons;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.types = types;
  }

  @NonNull
  public static FragmentAnimeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root leaves the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_anime_main and builds the binding for it; the
    // cast holds because that layout id maps to this type.
    return (FragmentAnimeMainBinding)ViewDataBinding.<FragmentAnimeMainBinding>inflateInternal(inflater, R.layout.fragment_anime_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view tree is returned detached, so the caller must add binding.getRoot() to a parent.
    return (FragmentAnimeMainBinding)ViewDataBinding.<FragmentAnimeMainBinding>inflateInternal(inflater, R.layout.fragment_anime_main, null, false, component);
  }

  public static FragmentAnimeMainBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from fragment_anime_main, without inflating them
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the layout id so it can build the matching binding over the
    // existing views.
    return (FragmentAnimeMainBinding)bind(component, view, R.layout.fragment_anime_main);
  }
}
