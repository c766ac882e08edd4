/*
 * Binds the action-button row layout. The constructor maps the inflated view tree into a five-slot
 * array, hands four ButtonSelectionView entries to the parent binding, and keeps the
 * ConstraintLayout root. A single dirty bit in mDirtyFlags links the other calls, and every read
 * or write of it synchronizes on the instance. invalidateAll sets the bit and asks for a rebind,
 * and hasPendingBindings reports it. executeBindings clears it and, if it was set, gives the more,
 * share and watch buttons their text and icon from resources. No variable or observable field
 * feeds the binding, so those labels only depend on resources.
 */
package com.facebook.workchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

public class LayoutDetailActionButtonsBindingImpl extends LayoutDetailActionButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // favorite is the only view looked up by resource id, landing in slot 4 of the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.favorite, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDetailActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus four buttons in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDetailActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (core.sdk.ui.views.ButtonSelectionView) bindings[4]
            , (core.sdk.ui.views.ButtonSelectionView) bindings[3]
            , (core.sdk.ui.views.ButtonSelectionView) bindings[1]
            , (core.sdk.ui.views.ButtonSelectionView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the three labelled buttons have their tags reset to null once the mapping
        // step has read them.
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.share.setTag(null);
        this.watch.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so the first executeBindings pass fills in the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only bit this binding uses.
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
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll that races with this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 1, so 1 & 0x1 is nonzero and all three
        // labels are set; a second pass finds 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            core.sdk.ui.views.ButtonSelectionView.setLabel(this.more, this.more.getResources().getString(R.string.more), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.more.getContext(), R.drawable.ic_more_horiz_black_24dp));
            core.sdk.ui.views.ButtonSelectionView.setLabel(this.share, this.share.getResources().getString(R.string.share), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.share.getContext(), R.drawable.ic_share_white_24dp));
            core.sdk.ui.views.ButtonSelectionView.setLabel(this.watch, this.watch.getResources().getString(R.string.watch), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.watch.getContext(), R.drawable.ic_play_arrow_white_24dp));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
