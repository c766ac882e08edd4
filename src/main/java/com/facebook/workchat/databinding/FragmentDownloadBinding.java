/*
 * Declares the typed views of the fragment_download layout and the static ways to inflate it or
 * attach to an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions that name
 * R.layout.fragment_download. The protected constructor stores the seven views once, and its
 * subclass supplies them from mapped slots.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.google.android.material.appbar.AppBarLayout;

import core.sdk.ad.view.AdBannerView;
import core.sdk.ui.helper.RecyclerViewHelper;

public abstract class FragmentDownloadBinding extends ViewDataBinding {

    @NonNull
    public final AdBannerView adBannerViewBottom;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SimpleDraweeView image;

    /**
     * A RecyclerViewHelper, not a bare RecyclerView, filled from slot 6 by
     * FragmentDownloadBindingImpl.
     */
    @NonNull
    public final RecyclerViewHelper layoutRecyclerView;

    /**
     * pause and title share the type AppCompatTextView, so their constructor positions must not be
     * swapped.
     */
    @NonNull
    public final AppCompatTextView pause;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores views in parameter order. FragmentDownloadBindingImpl passes 0 as _localFieldCount
     * and reads slot 7 first, for adBannerViewBottom.
     */
    protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AdBannerView adBannerViewBottom, AppBarLayout appBar, SimpleDraweeView image, RecyclerViewHelper layoutRecyclerView, AppCompatTextView pause, AppCompatTextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerViewBottom = adBannerViewBottom;
        this.appBar = appBar;
        this.image = image;
        this.layoutRecyclerView = layoutRecyclerView;
        this.pause = pause;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads fix the layout to fragment_download.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download, null, false, component);
    }

    @Deprecated
    public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view was inflated from fragment_download.
        return (FragmentDownloadBinding) bind(component, view, R.layout.fragment_download);
    }

}
