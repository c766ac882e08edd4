package com.facebook.workchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_main_v9, the home screen. Like fragment_main_v5 it sets no labels; a full
 * rebind only sets the banner flag and forwards to the toolbar.
 */
public class FragmentMainV9BindingImpl extends FragmentMainV9Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 are the root and coordinator, 2 is the banner, 3 is the toolbar include,
        // and 4 to 18 are found by id. The 19 must equal the count in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar is included inside slot 1 and bound into slot 3.
        sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {3},
        new int[] {com.facebook.workchat.R.layout.toolbar});
        // Slot order is layout order, not field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.facebook.workchat.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.facebook.workchat.R.id.scrollView, 5);
        sViewsWithIds.put(com.facebook.workchat.R.id.promoteView, 6);
        sViewsWithIds.put(com.facebook.workchat.R.id.adBannerViewNative0, 7);
        sViewsWithIds.put(com.facebook.workchat.R.id.layoutBlock_0, 8);
        sViewsWithIds.put(com.facebook.workchat.R.id.layoutBlock_1, 9);
        sViewsWithIds.put(com.facebook.workchat.R.id.adBannerViewNative1, 10);
        sViewsWithIds.put(com.facebook.workchat.R.id.layoutBlock_2, 11);
        sViewsWithIds.put(com.facebook.workchat.R.id.genres, 12);
        sViewsWithIds.put(com.facebook.workchat.R.id.adBannerViewNative2, 13);
        sViewsWithIds.put(com.facebook.workchat.R.id.layoutBlock_3, 14);
        sViewsWithIds.put(com.facebook.workchat.R.id.layoutBlock_4, 15);
        sViewsWithIds.put(com.facebook.workchat.R.id.layoutBlock_5, 16);
        sViewsWithIds.put(com.facebook.workchat.R.id.layoutAdView, 17);
        sViewsWithIds.put(com.facebook.workchat.R.id.adBannerViewBottom, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentMainV9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainV9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolbar as the only observed field. Casts follow the superclass
        // parameter order.
        super(bindingComponent, root, 1
            , (core.sdk.ad.view.AdBannerView) bindings[18]
            , (core.sdk.ad.view.AdBannerView) bindings[7]
            , (core.sdk.ad.view.AdBannerView) bindings[10]
            , (core.sdk.ad.view.AdBannerView) bindings[13]
            , (com.fb.m.ui.views.GenreGroupV5View) bindings[12]
            , (core.sdk.widget.helper.InformationBannerCardViewHelper) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.fb.m.ui.views.RecyclerBlockMoviesView) bindings[8]
            , (com.fb.m.ui.views.RecyclerBlockMoviesView) bindings[9]
            , (com.fb.m.ui.views.RecyclerBlockMoviesView) bindings[11]
            , (com.fb.m.ui.views.RecyclerBlockMoviesView) bindings[14]
            , (com.fb.m.ui.views.RecyclerBlockMoviesView) bindings[15]
            , (com.fb.m.ui.views.RecyclerBlockMoviesView) bindings[16]
            , (core.sdk.databinding.ToolbarBinding) bindings[3]
            , (core.sdk.widget.helper.RecyclerPromoteView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.informationBannerCardView.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the initial -1 flags to a full rebind so the banner flag is set on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1, since a full rebind includes it.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; anything else triggers no rebind.
                return onChangeLayoutToolbar((core.sdk.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(core.sdk.databinding.ToolbarBinding LayoutToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under one lock, so changes made mid-pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A toolbar-only change (0x1) leaves the banner untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            core.sdk.widget.helper.InformationBannerCardViewHelper.setDismissAfterClick(this.informationBannerCardView, false);
        }
        executeBindingsOn(layoutToolbar);
    }
}
