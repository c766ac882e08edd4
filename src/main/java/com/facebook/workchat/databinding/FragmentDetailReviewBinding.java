/*
 * Exposes the seven views of fragment_detail_review as final fields and offers static factories
 * that inflate the layout or wrap an already inflated copy. Overloads without a component fetch
 * DataBindingUtil's default one and delegate to the component-taking variants. Those pass the
 * fixed layout id to the ViewDataBinding helpers and cast the result to this type.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.fb.m.ui.views.MovixDetailViewV9;

import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public abstract class FragmentDetailReviewBinding extends ViewDataBinding {
    @NonNull
    public final AdBannerView adBannerViewBottom;

    @NonNull
    public final MyImageView back;

    @NonNull
    public final MovixDetailViewV9 detail;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final View line1;

    @NonNull
    public final MyImageView share;

    @NonNull
    public final MyTextView titleAppBar;

    /**
     * Views are stored by parameter position. back and share are both MyImageView, so swapping
     * them compiles but points each field at the other view.
     */
    protected FragmentDetailReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdBannerView adBannerViewBottom, MyImageView back, MovixDetailViewV9 detail,
            ConstraintLayout layoutHeader, View line1, MyImageView share, MyTextView titleAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerViewBottom = adBannerViewBottom;
        this.back = back;
        this.detail = detail;
        this.layoutHeader = layoutHeader;
        this.line1 = line1;
        this.share = share;
        this.titleAppBar = titleAppBar;
    }

    /**
     * Uses the default component. The layout id passed below decides the binding built, so the
     * view should be the root of fragment_detail_review.
     */
    public static FragmentDetailReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false and a non-null root, LayoutInflater only takes layout params from
     * the root and does not add the view to it.
     */
    @NonNull
    public static FragmentDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailReviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentDetailReviewBinding)bind(component, view, R.layout.fragment_detail_review);
    }

    @Deprecated
    @NonNull
    public static FragmentDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDetailReviewBinding)inflateInternal(inflater, R.layout.fragment_detail_review, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false by way of the overload below, so the view
     * comes back detached.
     */
    @NonNull
    public static FragmentDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDetailReviewBinding)inflateInternal(inflater, R.layout.fragment_detail_review, null, false, component);
    }
}
