/*
 * Declares typed view fields for the fragment_detail_v9 layout, plus the static entry points that
 * inflate that layout or attach to a view already built from it. Each overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant that takes
 * a component explicitly. That variant passes R.layout.fragment_detail_v9 to the ViewDataBinding
 * helpers and returns the result typed as this class. The protected constructor only stores the
 * views it receives, and FragmentDetailV9BindingImpl supplies them from its mapped slots. Every
 * field is final, so a binding keeps the same view objects for its whole life.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.workchat.R;
import com.fb.m.ui.views.MediaPosterBackdropView;
import com.fb.m.ui.views.MovixDetailActionButtonsV9View;
import com.fb.m.ui.views.MovixDetailViewV9;
import com.fb.m.ui.views.RecyclerRelatedMoviesView;
import com.fb.m.ui.views.TrailerViewV5;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MyImageView;
import core.sdk.widget.helper.RecyclerPromoteView;

public abstract class FragmentDetailV9Binding extends ViewDataBinding {
    /**
     * The first constructor parameter, although FragmentDetailV9BindingImpl fills it from slot 16.
     */
    @NonNull
    public final MovixDetailActionButtonsV9View actionButtons;
    @NonNull
    public final AdBannerView adBannerViewBottom;
    /**
     * The three AdBannerView fields share one type, so only the layout ID feeding each tells them
     * apart. In FragmentDetailV9BindingImpl, Native1 comes from slot 14, Native2 from slot 17 and
     * Bottom from slot 20.
     */
    @NonNull
    public final AdBannerView adBannerViewNative1;
    @NonNull
    public final AdBannerView adBannerViewNative2;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MyImageView back;
    @NonNull
    public final MyImageView blurImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final MovixDetailViewV9 detail;
    @NonNull
    public final DotsIndicator dotIndicator;
    @NonNull
    public final ExtendedFloatingActionButton floatActionPlay;
    @NonNull
    public final MediaPosterBackdropView media;
    /**
     * A plain FrameLayout, filled from slot 3 by FragmentDetailV9BindingImpl.
     */
    @NonNull
    public final FrameLayout play;
    @NonNull
    public final RecyclerPromoteView promoteView;
    @NonNull
    public final RecyclerRelatedMoviesView related;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TrailerViewV5 trailer;
    @NonNull
    public final ViewPager viewPager;
    /**
     * _localFieldCount goes straight to ViewDataBinding, and FragmentDetailV9BindingImpl passes 0.
     * Views are stored by position, so callers must keep this exact order. The two MyImageView
     * parameters, back and blurImage, or the three AdBannerView ones could be swapped without any
     * compile error.
     */
    protected FragmentDetailV9Binding(Object _bindingComponent, View _root, int _localFieldCount
        , MovixDetailActionButtonsV9View actionButtons, AdBannerView adBannerViewBottom, AdBannerView adBannerViewNative1, AdBannerView adBannerViewNative2, AppBarLayout appBarLayout, MyImageView back, MyImageView blurImage, CollapsingToolbarLayout collapsingToolbarLayout, MovixDetailViewV9 detail, DotsIndicator dotIndicator, ExtendedFloatingActionButton floatActionPlay, MediaPosterBackdropView media, FrameLayout play, RecyclerPromoteView promoteView, RecyclerRelatedMoviesView related, NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar, TrailerViewV5 trailer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtons = actionButtons;
        this.adBannerViewBottom = adBannerViewBottom;
        this.adBannerViewNative1 = adBannerViewNative1;
        this.adBannerViewNative2 = adBannerViewNative2;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.blurImage = blurImage;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.detail = detail;
        this.dotIndicator = dotIndicator;
        this.floatActionPlay = floatActionPlay;
        this.media = media;
        this.play = play;
        this.promoteView = promoteView;
        this.related = related;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.trailer = trailer;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDetailV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view joins root only when attachToRoot is true, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailV9Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's layout attributes aren't
        // resolved against a parent and the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailV9Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every non-deprecated inflate overload above with a parent argument ends up here, with
        // the layout fixed to fragment_detail_v9.
        return ViewDataBinding.<FragmentDetailV9Binding>inflateInternal(inflater, R.layout.fragment_detail_v9, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentDetailV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailV9Binding>inflateInternal(inflater, R.layout.fragment_detail_v9, null, false, component);
    }
    @Deprecated
    public static FragmentDetailV9Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_detail_v9.
        return (FragmentDetailV9Binding)bind(component, view, R.layout.fragment_detail_v9);
    }
}
