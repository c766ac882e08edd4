/*
 * Wraps a view tree whose root is a LinearLayout and exposes its seven id'd children as typed
 * fields; no data variables or observed fields feed them. The constructor resolves every view once
 * through mapBindings, passes the children to the superclass, stores this binding on the root and
 * marks itself dirty. A later rebind runs executeBindings, which only clears that dirty state.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.google.android.material.card.MaterialCardView;

import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public class LayoutMediaPosterBackdropBindingImpl extends LayoutMediaPosterBackdropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 belongs to the
        // root, so the seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMediaPoster, 1);
        sViewsWithIds.put(R.id.mediaPoster, 2);
        sViewsWithIds.put(R.id.countPoster, 3);
        sViewsWithIds.put(R.id.cardMediaBackdrop, 4);
        sViewsWithIds.put(R.id.blurMediaBackdrop, 5);
        sViewsWithIds.put(R.id.mediaBackdrop, 6);
        sViewsWithIds.put(R.id.countBackdrop, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMediaPosterBackdropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven id'd views, one more than the highest slot index
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMediaPosterBackdropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 is
        // blurMediaBackdrop, slot 4 cardMediaBackdrop, slot 1 cardMediaPoster, and so on, so
        // editing sViewsWithIds means editing these indices too. The 0 is the number of local
        // observed fields.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[5]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[1]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[3]
            , (SimpleDraweeView) bindings[6]
            , (SimpleDraweeView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets all 64 dirty bits only after the superclass constructor
        // returns; invalidateAll narrows that to one bit and schedules a rebind.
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
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so any variable id and value yields true.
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
            // Clearing under the same lock makes hasPendingBindings report false afterwards; no
            // view changes because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
