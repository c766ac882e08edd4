/*
 * Declares the typed view references for the fragment_main_v9 layout and the static methods that
 * inflate it or bind an existing view to it. The field set is the v5 one plus a third native ad
 * banner, adBannerViewNative0. The inflate and bind overloads chain the same way as in v5: the
 * component-free forms pass DataBindingUtil's default component to the Deprecated forms, which
 * name R.layout.fragment_main_v9. A concrete subclass supplies every view to the protected
 * constructor, which stores each in a public final field.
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
 * Abstract: instances come from inflate or bind, cast to this type.
 */
public abstract class FragmentMainV9Binding extends ViewDataBinding {

    @NonNull
    public final core.sdk.ad.view.AdBannerView adBannerViewBottom;

    /**
     * Extra native ad view compared with the v5 field set; the constructor takes it right after
     * adBannerViewBottom.
     */
    @NonNull
    public final core.sdk.ad.view.AdBannerView adBannerViewNative0;

    @NonNull
    public final core.sdk.ad.view.AdBannerView adBannerViewNative1;

    @NonNull
    public final core.sdk.ad.view.AdBannerView adBannerViewNative2;

    @NonNull
    public final com.fb.m.ui.views.GenreGroupV5View genres;

    @NonNull
    public final core.sdk.widget.helper.InformationBannerCardViewHelper informationBannerCardView;

    @NonNull
    public final android.widget.LinearLayout layoutAdView;

    @NonNull
    public final com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock0;

    @NonNull
    public final com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock1;

    @NonNull
    public final com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock2;

    @NonNull
    public final com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock3;

    @NonNull
    public final com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock4;

    @NonNull
    public final com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock5;

    /**
     * A nested binding for the included toolbar layout rather than a View.
     */
    @NonNull
    public final core.sdk.databinding.ToolbarBinding layoutToolbar;

    @NonNull
    public final core.sdk.widget.helper.RecyclerPromoteView promoteView;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, each into
     * the field of the same name.
     */
    protected FragmentMainV9Binding(Object _bindingComponent, View _root, int _localFieldCount,
        core.sdk.ad.view.AdBannerView adBannerViewBottom, core.sdk.ad.view.AdBannerView adBannerViewNative0,
        core.sdk.ad.view.AdBannerView adBannerViewNative1, core.sdk.ad.view.AdBannerView adBannerViewNative2,
        com.fb.m.ui.views.GenreGroupV5View genres,
        core.sdk.widget.helper.InformationBannerCardViewHelper informationBannerCardView,
        android.widget.LinearLayout layoutAdView, com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock0,
        com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock1,
        com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock2,
        com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock3,
        com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock4,
        com.fb.m.ui.views.RecyclerBlockMoviesView layoutBlock5, core.sdk.databinding.ToolbarBinding layoutToolbar,
        core.sdk.widget.helper.RecyclerPromoteView promoteView,
        androidx.core.widget.NestedScrollView scrollView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerViewBottom = adBannerViewBottom;
        this.adBannerViewNative0 = adBannerViewNative0;
        this.adBannerViewNative1 = adBannerViewNative1;
        this.adBannerViewNative2 = adBannerViewNative2;
        this.genres = genres;
        this.informationBannerCardView = informationBannerCardView;
        this.layoutAdView = layoutAdView;
        this.layoutBlock0 = layoutBlock0;
        this.layoutBlock1 = layoutBlock1;
        this.layoutBlock2 = layoutBlock2;
        this.layoutBlock3 = layoutBlock3;
        this.layoutBlock4 = layoutBlock4;
        this.layoutBlock5 = layoutBlock5;
        this.layoutToolbar = layoutToolbar;
        this.promoteView = promoteView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentMainV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainV9Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; component may be null and is handed to inflateInternal
        // along with the layout id.
        return (FragmentMainV9Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_v9, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (FragmentMainV9Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_v9, null, false, component);
    }

    public static FragmentMainV9Binding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainV9Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding is created for view.
        return (FragmentMainV9Binding)bind(component, view, R.layout.fragment_main_v9);
    }
}
