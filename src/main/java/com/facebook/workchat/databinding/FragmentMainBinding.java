/*
 * Declares typed references for the fragment_main layout: one included toolbar binding plus ad,
 * genre, banner, movie-row, button, scroll and refresh views. Construction only copies arguments
 * into final fields, so the object carries no state beyond those references and what
 * ViewDataBinding holds. The static inflate overloads chain toward inflateInternal and the bind
 * overloads toward the library's bind, always with R.layout.fragment_main. The result is cast to
 * this abstract type, so the subclass registered for that layout is what looks up and supplies the
 * views.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

/**
 * Base binding for fragment_main. It holds the included toolbar binding and eighteen views, each
 * assigned once in the constructor.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final core.sdk.ad.view.AdBannerView adBannerViewBottom;

    @NonNull
    public final com.fb.m.ui.views.GenreGroupView genres;

    @NonNull
    public final core.sdk.widget.helper.InformationBannerCardViewHelper informationBannerCardView;

    @NonNull
    public final android.widget.LinearLayout layoutAdView;

    /**
     * Unlike the other fields, this holds a nested binding for an included layout. Its views are
     * reached through its own fields, not directly from this class.
     */
    @NonNull
    public final core.sdk.databinding.ToolbarBinding layoutToolbar;

    /**
     * Ten fields share the RecyclerMoviesView type, so only the field name tells one row from
     * another.
     */
    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesAction;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesAnimation;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesComedy;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesCrime;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesHorror;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesLastUpdated;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesMostWant;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesMyFavorite;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesRecentWatch;

    @NonNull
    public final com.fb.m.ui.views.RecyclerMoviesView moviesSciFi;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton notification;

    @NonNull
    public final core.sdk.widget.helper.RecyclerPromoteView promoteView;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * No listener or refresh callback is set here; the caller has to attach them after binding.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass passes mapped views in exactly this parameter order. The ten RecyclerMoviesView
     * parameters sit side by side, so reordering them still compiles but swaps rows between fields.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        core.sdk.ad.view.AdBannerView adBannerViewBottom,
        com.fb.m.ui.views.GenreGroupView genres,
        core.sdk.widget.helper.InformationBannerCardViewHelper informationBannerCardView,
        android.widget.LinearLayout layoutAdView,
        core.sdk.databinding.ToolbarBinding layoutToolbar,
        com.fb.m.ui.views.RecyclerMoviesView moviesAction,
        com.fb.m.ui.views.RecyclerMoviesView moviesAnimation,
        com.fb.m.ui.views.RecyclerMoviesView moviesComedy,
        com.fb.m.ui.views.RecyclerMoviesView moviesCrime,
        com.fb.m.ui.views.RecyclerMoviesView moviesHorror,
        com.fb.m.ui.views.RecyclerMoviesView moviesLastUpdated,
        com.fb.m.ui.views.RecyclerMoviesView moviesMostWant,
        com.fb.m.ui.views.RecyclerMoviesView moviesMyFavorite,
        com.fb.m.ui.views.RecyclerMoviesView moviesRecentWatch,
        com.fb.m.ui.views.RecyclerMoviesView moviesSciFi,
        com.google.android.material.floatingactionbutton.FloatingActionButton notification,
        core.sdk.widget.helper.RecyclerPromoteView promoteView,
        androidx.core.widget.NestedScrollView scrollView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        // _localFieldCount is passed on unchanged, and the base class uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerViewBottom = adBannerViewBottom;
        this.genres = genres;
        this.informationBannerCardView = informationBannerCardView;
        this.layoutAdView = layoutAdView;
        // Assigned like the views, but it stores a binding whose own root view sits inside this
        // layout's hierarchy.
        this.layoutToolbar = layoutToolbar;
        // The ten row assignments follow the parameter list one to one. When adding a row, keep
        // both lists in the same order.
        this.moviesAction = moviesAction;
        this.moviesAnimation = moviesAnimation;
        this.moviesComedy = moviesComedy;
        this.moviesCrime = moviesCrime;
        this.moviesHorror = moviesHorror;
        this.moviesLastUpdated = moviesLastUpdated;
        this.moviesMostWant = moviesMostWant;
        this.moviesMyFavorite = moviesMyFavorite;
        this.moviesRecentWatch = moviesRecentWatch;
        this.moviesSciFi = moviesSciFi;
        this.notification = notification;
        this.promoteView = promoteView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Passing attachToRoot true with a non-null root adds the inflated view to that parent.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Chains through the deprecated two-argument overload, so it ends with a null parent.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null, and it is handed to inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while fragment_main maps to this binding class.
        return (FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root and attachToRoot false, the inflated view has no parent. Its root layout
        // parameters are not resolved against any container.
        return (FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_main layout.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind below with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id given here matching this class.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
