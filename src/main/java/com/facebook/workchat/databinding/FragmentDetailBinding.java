/*
 * Holds typed references to the views of the fragment_detail layout and offers static factories
 * that inflate that layout, or wrap an already inflated copy of it, into an instance. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass the fixed layout id to the ViewDataBinding helpers and cast
 * the result back to this type. A concrete subclass hands every view to the protected constructor,
 * so each field is final and set once for the binding's whole life. Callers then read the fields
 * directly instead of looking views up by id.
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
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.fb.m.ui.views.MediaPosterBackdropView;
import com.fb.m.ui.views.MovixDetailActionButtonsView;
import com.fb.m.ui.views.MovixDetailView;
import com.fb.m.ui.views.RecyclerMoviesView;
import com.fb.m.ui.views.TrailerView;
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

public abstract class FragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final MovixDetailActionButtonsView actionButtons;

    @NonNull
    public final AdBannerView adBannerViewBottom;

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
    public final RecyclerMoviesView relatedMovix;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerMoviesView suggestMovix;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TrailerView trailer;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The first three arguments go straight to the base class, and each view argument is stored in
     * the field of the same name. Callers must pass views in exactly this order, because
     * same-typed neighbours would still compile if swapped (back and blurImage, quality and title,
     * relatedMovix and suggestMovix) but would leave fields pointing at the wrong views.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MovixDetailActionButtonsView actionButtons, AdBannerView adBannerViewBottom,
            AppBarLayout appBarLayout, MyImageView back, MyImageView blurImage,
            MaterialCardView cardPoster, CollapsingToolbarLayout collapsingToolbarLayout,
            MovixDetailView detail, DotsIndicator dotIndicator,
            ExtendedFloatingActionButton floatActionPlay, MediaPosterBackdropView media,
            FrameLayout play, SimpleDraweeView poster, RecyclerPromoteView promoteView,
            MyTextView quality, RecyclerMoviesView relatedMovix, NestedScrollView scrollView,
            RecyclerMoviesView suggestMovix, MyTextView title, MaterialToolbar toolbar,
            TrailerView trailer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtons = actionButtons;
        this.adBannerViewBottom = adBannerViewBottom;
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
        this.relatedMovix = relatedMovix;
        this.scrollView = scrollView;
        this.suggestMovix = suggestMovix;
        this.title = title;
        this.toolbar = toolbar;
        this.trailer = trailer;
        this.viewPager = viewPager;
    }

    /**
     * Wraps an existing view using the default component. The layout id passed further down, not
     * the view itself, decides which binding is built, so the view should be the root of an
     * inflated fragment_detail.
     */
    public static FragmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_detail with the default component. attachToRoot follows LayoutInflater
     * rules: with false and a non-null root, the root only supplies layout params and the new view
     * is not added to it.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the base bind helper is given this class's layout id, and that id
     * selects a subclass of this type.
     */
    @Deprecated
    public static FragmentDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
    }

    /**
     * Every inflate overload that takes a parent ends here, so the layout id appears in one place
     * for that path.
     */
    @Deprecated
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDetailBinding)inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by way of the two-argument overload below, which passes a null
     * root and false. The returned view therefore has no parent layout params until a container
     * adds it.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means the inflated view is returned detached.
        return (FragmentDetailBinding)inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
    }
}
