/*
 * Builds the download-status binding by finding four image views under a FrameLayout root once. A
 * 5-slot mapBindings pass collects them, and they are handed to the superclass. A single dirty
 * flag marks a pending rebind. With nothing bound, executeBindings only clears it.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

import core.sdk.widget.MyImageView;

public class LayoutDownloadStatusBindingImpl extends LayoutDownloadStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids take slots 1 to 4 after the root in slot 0. waitingDownload in slot 1 is
        // passed last, because the constructor follows the superclass order of downloading,
        // failed, pause, waitingDownload.
        sViewsWithIds.put(R.id.waitingDownload, 1);
        sViewsWithIds.put(R.id.downloading, 2);
        sViewsWithIds.put(R.id.pause, 3);
        sViewsWithIds.put(R.id.failed, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutDownloadStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDownloadStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose real type is not MyImageView throws ClassCastException here.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[2]
            , (MyImageView) bindings[4]
            , (MyImageView) bindings[3]
            , (MyImageView) bindings[1]
            );
        // Clears the root's mapping tag, then stores this binding on the root for later lookup.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a first pass.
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
        // True only between invalidateAll and the next executeBindings, as both write the flag
        // under this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
