/*
 * Builds a FragmentDetailV9Binding from an inflated tree whose root is a CoordinatorLayout.
 * mapBindings fills 21 slots using the ID table from the static block, and the private constructor
 * casts them into the parent's fields. A dirty flag locked on this marks a pending rebind. It is
 * set at construction and by invalidateAll, and cleared by executeBindings, which assigns nothing
 * to the views.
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

public class FragmentDetailV9BindingImpl extends FragmentDetailV9Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 hold the IDs and slot 0 the root. For example, R.id.detail maps to slot 9,
        // which the constructor casts to MovixDetailViewV9 and passes as the parent's detail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.blurImage, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.dotIndicator, 6);
        sViewsWithIds.put(R.id.floatActionPlay, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.detail, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.trailer, 13);
        sViewsWithIds.put(R.id.adBannerViewNative1, 14);
        sViewsWithIds.put(R.id.media, 15);
        sViewsWithIds.put(R.id.actionButtons, 16);
        sViewsWithIds.put(R.id.adBannerViewNative2, 17);
        sViewsWithIds.put(R.id.promoteView, 18);
        sViewsWithIds.put(R.id.related, 19);
        sViewsWithIds.put(R.id.adBannerViewBottom, 20);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FragmentDetailV9BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty IDs above; both must change together if a view is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDetailV9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentDetailV9Binding's parameter order, so actionButtons comes first
        // from slot 16 and viewPager last from slot 5.
        super(bindingComponent, root, 0
            , (MovixDetailActionButtonsV9View) bindings[16]
            , (AdBannerView) bindings[20]
            , (AdBannerView) bindings[14]
            , (AdBannerView) bindings[17]
            , (AppBarLayout) bindings[1]
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[4]
            , (CollapsingToolbarLayout) bindings[2]
            , (MovixDetailViewV9) bindings[9]
            , (DotsIndicator) bindings[6]
            , (ExtendedFloatingActionButton) bindings[7]
            , (MediaPosterBackdropView) bindings[15]
            , (FrameLayout) bindings[3]
            , (RecyclerPromoteView) bindings[18]
            , (RecyclerRelatedMoviesView) bindings[19]
            , (NestedScrollView) bindings[12]
            , (SwipeRefreshLayout) bindings[11]
            , (MaterialToolbar) bindings[10]
            , (TrailerViewV5) bindings[13]
            , (ViewPager) bindings[5]
            );
        // The root must be a CoordinatorLayout, or this cast fails. After its tag is cleared,
        // setRootTag records this binding on the root.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reduces the flags to the single bit 1 before requestRebind, which marks pending
                // work for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches invalidateAll and hasPendingBindings; resetting to 0 is the only
        // effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value lasts only until invalidateAll in the private constructor sets it
     * to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
