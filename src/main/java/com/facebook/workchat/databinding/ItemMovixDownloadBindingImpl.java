/*
 * Binds the movie download item layout. The constructor gets eight slots from mapBindings: the
 * ConstraintLayout root at 0, and seven child views at 1 to 7. It reorders these into the parent's
 * alphabetical parameter list. A dirty-flag long, guarded by a lock on this binding, ties
 * invalidateAll, hasPendingBindings and executeBindings together. A rebind only clears the flags.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.fb.m.ui.views.DownloadStatusView;
import com.google.android.material.button.MaterialButton;

import core.sdk.widget.MyTextView;

public class ItemMovixDownloadBindingImpl extends ItemMovixDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table: image 1, downloadStatus 2, title 3, circle 4,
        // status 5, resolution 6, more 7. Adding 1 to the highest index, 7, gives the 8 slots
        // requested below.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.downloadStatus, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.circle, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.resolution, 6);
        sViewsWithIds.put(R.id.more, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMovixDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMovixDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed by parameter name, not by slot number. For example, circle comes
        // first but reads slot 4, and image comes third but reads slot 1. Changing the table above
        // means changing these indexes to match.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (DownloadStatusView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (MaterialButton) bindings[7]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[3]
            );
        // The root is typed here as a ConstraintLayout; its tag is cleared and this binding is
        // stored on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the initial -1 flags for 1 and schedules a rebind.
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
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
