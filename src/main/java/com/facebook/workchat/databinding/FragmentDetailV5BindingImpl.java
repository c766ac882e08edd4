/*
 * Connects the views of a layout whose root is a CoordinatorLayout to the typed fields that
 * FragmentDetailV5Binding holds. The public constructor has mapBindings walk the inflated tree and
 * fill a slot array, using the ID-to-slot table from the static block. The private constructor
 * then casts each slot and passes the views up. A single dirty flag, guarded by synchronizing on
 * this, records whether a rebind is pending. invalidateAll sets the flag and schedules a rebind;
 * executeBindings clears it without writing to any view.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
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

public class FragmentDetailV5BindingImpl extends FragmentDetailV5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so view IDs fill slots 1 to 24. Each number must match
        // the index the private constructor reads. For example, R.id.poster goes to slot 10, which
        // is later cast to SimpleDraweeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.blurImage, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.dotIndicator, 6);
        sViewsWithIds.put(R.id.floatActionPlay, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.cardPoster, 9);
        sViewsWithIds.put(R.id.poster, 10);
        sViewsWithIds.put(R.id.quality, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.actionButtons, 16);
        sViewsWithIds.put(R.id.detail, 17);
        sViewsWithIds.put(R.id.adBannerViewNative1, 18);
        sViewsWithIds.put(R.id.trailer, 19);
        sViewsWithIds.put(R.id.media, 20);
        sViewsWithIds.put(R.id.adBannerViewNative2, 21);
        sViewsWithIds.put(R.id.promoteView, 22);
        sViewsWithIds.put(R.id.related, 23);
        sViewsWithIds.put(R.id.adBannerViewBottom, 24);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FragmentDetailV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is the root slot plus the 24 IDs put in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDetailV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which fits onFieldChange tracking none. Arguments
        // follow the parent constructor's parameter order, not slot order, so slot 16 comes first
        // and slot 5 last. A slot holding another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (MovixDetailActionButtonsV5View) bindings[16]
            , (AdBannerView) bindings[24]
            , (AdBannerView) bindings[18]
            , (AdBannerView) bindings[21]
            , (AppBarLayout) bindings[1]
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[4]
            , (MaterialCardView) bindings[9]
            , (CollapsingToolbarLayout) bindings[2]
            , (MovixDetailView) bindings[17]
            , (DotsIndicator) bindings[6]
            , (ExtendedFloatingActionButton) bindings[7]
            , (MediaPosterBackdropView) bindings[20]
            , (FrameLayout) bindings[3]
            , (SimpleDraweeView) bindings[10]
            , (RecyclerPromoteView) bindings[22]
            , (MyTextView) bindings[11]
            , (RecyclerRelatedMoviesView) bindings[23]
            , (NestedScrollView) bindings[15]
            , (SwipeRefreshLayout) bindings[14]
            , (MyTextView) bindings[12]
            , (MaterialToolbar) bindings[13]
            , (TrailerViewV5) bindings[19]
            , (ViewPager) bindings[5]
            );
        // Slot 0 is the root. Its tag is cleared, and then setRootTag tags the root with this
        // binding so the binding can be looked up from that view.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with hasPendingBindings and executeBindings, so a reader never sees the
        // flag half-updated; requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll call until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so clearing the flag is the whole pass, and
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer right after the super call in the private constructor. The
     * invalidateAll call at the end of that constructor then replaces the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
