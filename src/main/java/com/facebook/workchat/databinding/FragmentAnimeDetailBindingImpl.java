/*
 * Concrete binding for fragment_anime_detail: mapBindings scans the tree once and fills a 15-slot
 * array with the root CoordinatorLayout at slot 0 and each id-tagged view at its assigned slot,
 * then the constructor casts each slot into the parent's matching field. The layout has no
 * variables or observed fields. invalidateAll, hasPendingBindings and executeBindings therefore
 * only set, test and clear a single dirty bit under the instance lock, and no view is ever changed
 * from data.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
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

public class FragmentAnimeDetailBindingImpl extends FragmentAnimeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is assigned a fixed slot from 1 to 14 in this order; slot 0 is the root, so
        // changing a number here also changes which cast in the constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.blurImage, 3);
        sViewsWithIds.put(R.id.poster, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.quality, 7);
        sViewsWithIds.put(R.id.actionButtons, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.adBannerViewBottom, 14);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentAnimeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the fourteen id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAnimeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so slots are read out of order:
        // actionButtons from 8, adBannerViewBottom from 14, appBarLayout from 1, back from 10, and
        // so on down to viewPager from 12.
        super(bindingComponent, root, 0
            , (AnimeDetailActionButtonsView) bindings[8]
            , (AdBannerView) bindings[14]
            , (AppBarLayout) bindings[1]
            , (MyImageView) bindings[10]
            , (MyImageView) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            , (SimpleDraweeView) bindings[4]
            , (ProgressBar) bindings[13]
            , (MyTextView) bindings[7]
            , (TabLayout) bindings[11]
            , (MyTextView) bindings[5]
            , (MaterialToolbar) bindings[9]
            , (MyTextView) bindings[6]
            , (ViewPager2) bindings[12]
            );
        // Slot 0 holds the root; the cast requires the layout's root to be a CoordinatorLayout.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the plain tag the root had from inflation; setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a single rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock used by the methods that write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout has no variables; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so execution just resets the flags and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
