/*
 * Holds typed references to the views of the fragment_detail_v5 layout and offers static factories
 * that inflate the layout or wrap an already inflated copy. Compared with FragmentDetailBinding,
 * it adds two native ad banners and a SwipeRefreshLayout and uses one related list. It also uses
 * the V5 action-button and trailer types. The overloads without a component take DataBindingUtil's
 * default component and forward to the component-taking overloads. Those pass the fixed layout id
 * to the ViewDataBinding helpers and cast the result. All fields are final and assigned once from
 * constructor arguments.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.fb.m.ui.views.MediaPosterBackdropView;
import com.fb.m.ui.views.MovixDetailActionButtonsV5View;
import com.fb.m.ui.views.MovixDetailView;
import com.fb.m.ui.views.RecyclerRelatedMoviesView;
import com.fb.m.ui.views.TrailerViewV5;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;
import core.sdk.widget.helper.RecyclerPromoteView;

public abstract class FragmentDetailV5Binding extends ViewDataBinding {
    @NonNull
    public final MovixDetailActionButtonsV5View actionButtons;

    @NonNull
    public final AdBannerView adBannerViewBottom;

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
    public final MaterialCardView cardPoster;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final MovixDetailView detail;

    @NonNull
    public final DotsIndicator dotIndicator;

    @NonNull
    public final ExtendedFloatingActionButton floatActionPlay;

    @NonNull
    public final MediaPosterBackdropView media;

    @NonNull
    public final FrameLayout play;

    @NonNull
    public final SimpleDraweeView poster;

    @NonNull
    public final RecyclerPromoteView promoteView;

    @NonNull
    public final MyTextView quality;

    @NonNull
    public final RecyclerRelatedMoviesView related;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TrailerViewV5 trailer;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view argument lands in the field of the same name by position. The three AdBannerView
     * parameters, the two MyImageView parameters and the two MyTextView parameters can be swapped
     * without a compile error, and any such swap would point the ad or image fields at the wrong
     * slots.
     */
    protected FragmentDetailV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            MovixDetailActionButtonsV5View actionButtons, AdBannerView adBannerViewBottom,
            AdBannerView adBannerViewNative1, AdBannerView adBannerViewNative2,
            AppBarLayout appBarLayout, MyImageView back, MyImageView blurImage,
            MaterialCardView cardPoster, CollapsingToolbarLayout collapsingToolbarLayout,
            MovixDetailView detail, DotsIndicator dotIndicator,
            ExtendedFloatingActionButton floatActionPlay, MediaPosterBackdropView media,
            FrameLayout play, SimpleDraweeView poster, RecyclerPromoteView promoteView,
            MyTextView quality, RecyclerRelatedMoviesView related, NestedScrollView scrollView,
            SwipeRefreshLayout swipeRefreshLayout, MyTextView title, MaterialToolbar toolbar,
            TrailerViewV5 trailer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtons = actionButtons;
        this.adBannerViewBottom = adBannerViewBottom;
        this.adBannerViewNative1 = adBannerViewNative1;
        this.adBannerViewNative2 = adBannerViewNative2;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.blurImage = blurImage;
        this.cardPoster = cardPoster;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.detail = detail;
        this.dotIndicator = dotIndicator;
        this.floatActionPlay = floatActionPlay;
        this.media = media;
        this.play = play;
        this.poster = poster;
        this.promoteView = promoteView;
        this.quality = quality;
        this.related = related;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.trailer = trailer;
        this.viewPager = viewPager;
    }

    /**
     * Wraps an existing view with the default component. The layout id given to the base helper
     * picks the binding, so the view should be the root of an inflated fragment_detail_v5.
     */
    public static FragmentDetailV5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_detail_v5 with the default component. As with LayoutInflater, attachToRoot
     * false and a non-null root mean the root supplies layout params only.
     */
    @NonNull
    public static FragmentDetailV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailV5Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the base helper is told this layout id, which selects a subclass
        // of this type.
        return (FragmentDetailV5Binding)bind(component, view, R.layout.fragment_detail_v5);
    }

    @Deprecated
    @NonNull
    public static FragmentDetailV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that takes a parent arrives here, so the layout id is written
        // once for that path.
        return (FragmentDetailV5Binding)inflateInternal(inflater, R.layout.fragment_detail_v5, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent via the overload below, which passes a null root and false. The
     * returned view has no parent layout params until a container adds it.
     */
    @NonNull
    public static FragmentDetailV5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDetailV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns the inflated view detached from any parent.
        return (FragmentDetailV5Binding)inflateInternal(inflater, R.layout.fragment_detail_v5, null, false, component);
    }
}
