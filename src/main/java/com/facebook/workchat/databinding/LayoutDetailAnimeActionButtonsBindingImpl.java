/*
 * Concrete binding for the anime action-button layout. The constructor maps the view tree into a
 * four-slot array, passes three ButtonSelectionView entries to the parent, keeps the
 * ConstraintLayout root and calls invalidateAll. That call sets a single dirty bit under the
 * instance lock. executeBindings takes and clears the bit and, when it was set, gives more and
 * share their text and icon, while favorite gets no label here. hasPendingBindings reports whether
 * the bit is still set.
 */
package com.facebook.workchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

public class LayoutDetailAnimeActionButtonsBindingImpl extends LayoutDetailAnimeActionButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only favorite is looked up by id, into slot 3; the array has slots 0 to 3 because
        // mapBindings is asked for 4.
        sViewsWithIds.put(R.id.favorite, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDetailAnimeActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDetailAnimeActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is favorite, more, share, so slots 3, 2, 1 give favorite from the id
        // table, more from slot 2 and share from slot 1.
        super(bindingComponent, root, 0
            , (core.sdk.ui.views.ButtonSelectionView) bindings[3]
            , (core.sdk.ui.views.ButtonSelectionView) bindings[2]
            , (core.sdk.ui.views.ButtonSelectionView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the views read during mapping are reset to null once the array is built.
        this.more.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set, so the first pass labels more and share.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a concurrent invalidateAll for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flag is 1, so 1 & 0x1 is 1 and both labels are
        // set; the next pass sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            // AppCompatResources.getDrawable loads each icon through the button's own context, so
            // theme attributes in the drawable resolve against that context.
            core.sdk.ui.views.ButtonSelectionView.setLabel(this.more, this.more.getResources().getString(R.string.more), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.more.getContext(), R.drawable.ic_more_horiz_black_24dp));
            core.sdk.ui.views.ButtonSelectionView.setLabel(this.share, this.share.getResources().getString(R.string.share), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.share.getContext(), R.drawable.ic_share_white_24dp));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
