/*
 * Concrete binding for activity_preview_images, whose root is a ConstraintLayout and which has no
 * variables. A single mapBindings scan fills a nine-slot array: the root in slot 0 and the eight
 * id-mapped views in slots 1 to 8. The private constructor then reorders those slots into the base
 * constructor's alphabetical parameter list, clears the root tag and schedules a rebind. After
 * that, only the dirty flag changes.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.workchat.R;
import com.google.android.material.button.MaterialButton;

import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public class ActivityPreviewImagesBindingImpl extends ActivityPreviewImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow this table, not field names: viewPager is 1, btnBack 2, txtTitle 3
        // and so on up to adBannerViewBottom at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtResolution, 4);
        sViewsWithIds.put(R.id.btnDownload, 5);
        sViewsWithIds.put(R.id.btnShare, 6);
        sViewsWithIds.put(R.id.btnSetWallPager, 7);
        sViewsWithIds.put(R.id.adBannerViewBottom, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPreviewImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so the first argument is bindings[8]
        // (adBannerViewBottom) and the last is bindings[1] (viewPager). btnBack, btnDownload and
        // btnShare are all MyImageView and differ only by slots 2, 5 and 6.
        super(bindingComponent, root, 0
            , (AdBannerView) bindings[8]
            , (MyImageView) bindings[2]
            , (MyImageView) bindings[5]
            , (MaterialButton) bindings[7]
            , (MyImageView) bindings[6]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[3]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
