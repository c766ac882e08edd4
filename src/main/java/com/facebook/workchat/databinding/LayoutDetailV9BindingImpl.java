/*
 * Fills the view references of layout_detail_v9, whose root is a ConstraintLayout, by finding each
 * view by id once when the binding is built. mapBindings walks the tree into a 12-slot array. The
 * private constructor casts the slots into the superclass fields and keeps the root. A one-bit
 * dirty flag marks a pending rebind. Because nothing is bound, executeBindings only clears it.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import core.sdk.widget.MyChip;
import core.sdk.widget.MyTextView;

public class LayoutDetailV9BindingImpl extends LayoutDetailV9Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.cardPoster lands in bindings[1] and becomes the cardPoster argument,
        // second after the Barrier from bindings[10].
        sViewsWithIds.put(R.id.cardPoster, 1);
        sViewsWithIds.put(R.id.poster, 2);
        sViewsWithIds.put(R.id.quality, 3);
        sViewsWithIds.put(R.id.title, 4);
        // The ids metadata_1 and metadata_2 fill the fields metadata1 and metadata2 through slots
        // 5 and 6.
        sViewsWithIds.put(R.id.metadata_1, 5);
        sViewsWithIds.put(R.id.metadata_2, 6);
        sViewsWithIds.put(R.id.genreGroup, 7);
        sViewsWithIds.put(R.id.chip1, 8);
        sViewsWithIds.put(R.id.chip2, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.description, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutDetailV9BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDetailV9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, not slot order. A view of another type than
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (MaterialCardView) bindings[1]
            , (MyChip) bindings[8]
            , (MyChip) bindings[9]
            , (MyTextView) bindings[11]
            , (ChipGroup) bindings[7]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[6]
            , (SimpleDraweeView) bindings[2]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[4]
            );
        // Clears the root's mapping tag, then stores this binding on the root for later lookup.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 in place of the all-ones initial value and schedules a first
        // pass.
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
        // Shares its lock with invalidateAll and executeBindings, so the flag read is consistent.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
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
