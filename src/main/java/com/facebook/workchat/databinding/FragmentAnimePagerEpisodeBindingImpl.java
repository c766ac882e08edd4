/*
 * Binds fragment_anime_pager_episode, a NestedScrollView root holding a chip group and an episode
 * list view, with no variables or expressions. mapBindings fills a three-slot array, with the root
 * at 0 and the two views by id at 1 and 2, and the private constructor casts those slots to the
 * parent's fields. The constructor's invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only clears the bit.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.fb.a.ui.views.EpisodeListVideoView;
import com.google.android.material.chip.ChipGroup;

public class FragmentAnimePagerEpisodeBindingImpl extends FragmentAnimePagerEpisodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // chipGroup goes to slot 1 and episodePager to slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipGroup, 1);
        sViewsWithIds.put(R.id.episodePager, 2);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentAnimePagerEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAnimePagerEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot order matches the parameter order here: chipGroup
        // first, then episodePager.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[1]
            , (EpisodeListVideoView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Removes the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is what lets the first pass run.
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
        synchronized(this) {
            // There are no expressions, so the pass only resets the flags and hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
