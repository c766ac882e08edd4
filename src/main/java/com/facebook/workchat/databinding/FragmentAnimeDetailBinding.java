/*
 * Gives typed, final access to the fourteen views of the fragment_anime_detail layout, among them
 * the app bar and collapsing toolbar, the poster and blurred image, the title, type and quality
 * texts, the tab layout with its ViewPager2, a progress bar and a bottom AdBannerView. Static
 * inflate and bind factories create the binding. Overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, and those call ViewDataBinding with
 * R.layout.fragment_anime_detail. The subclass constructor supplies every view in one call, after
 * which the references do not change.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.fb.a.ui.views.AnimeDetailActionButtonsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public abstract class FragmentAnimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AnimeDetailActionButtonsView actionButtons;

  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyImageView back;

  @NonNull
  public final MyImageView blurImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final SimpleDraweeView poster;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyTextView quality;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MyTextView type;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters run in alphabetical order of field name, from actionButtons to viewPager; a
   * subclass must pass each view in that position, since most neighbours share a type, so three
   * MyTextViews or two MyImageViews swapped by mistake would still compile.
   */
  protected FragmentAnimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimeDetailActionButtonsView actionButtons, AdBannerView adBannerViewBottom,
      AppBarLayout appBarLayout, MyImageView back, MyImageView blurImage,
      CollapsingToolbarLayout collapsingToolbarLayout, SimpleDraweeView poster,
      ProgressBar progressBar, MyTextView quality, TabLayout tabLayout, MyTextView title,
      MaterialToolbar toolbar, MyTextView type, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.adBannerViewBottom = adBannerViewBottom;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.blurImage = blurImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.poster = poster;
    this.progressBar = progressBar;
    this.quality = quality;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.type = type;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAnimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that picks up the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_anime_detail; if root is given without attaching, it only shapes
    // the layout parameters of the new root view.
    return (FragmentAnimeDetailBinding)ViewDataBinding.<FragmentAnimeDetailBinding>inflateInternal(inflater, R.layout.fragment_anime_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent container; forwards to the overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached view tree whose root has no parent-derived layout
    // parameters.
    return (FragmentAnimeDetailBinding)ViewDataBinding.<FragmentAnimeDetailBinding>inflateInternal(inflater, R.layout.fragment_anime_detail, null, false, component);
  }

  public static FragmentAnimeDetailBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_anime_detail.
    return (FragmentAnimeDetailBinding)bind(component, view, R.layout.fragment_anime_detail);
  }
}
