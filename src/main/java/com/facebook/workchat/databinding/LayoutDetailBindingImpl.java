/*
 * Fills the view references of layout_detail, whose root is a ConstraintLayout, by locating each
 * view by id once at construction. mapBindings walks the tree into an 18-slot array, and the
 * private constructor casts the slots into the superclass fields. A dirty flag records whether a
 * rebind is pending. No variables or observable fields are bound, so running the bindings only
 * resets that flag.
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

import com.facebook.workchat.R;
import com.google.android.material.chip.ChipGroup;

import core.sdk.widget.MyTextView;

public class LayoutDetailBindingImpl extends LayoutDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.labelDirector lands in bindings[1], which is passed as the
        // labelDirector argument, tenth among the views.
        sViewsWithIds.put(R.id.labelDirector, 1);
        sViewsWithIds.put(R.id.labelCountry, 2);
        sViewsWithIds.put(R.id.labelDuration, 3);
        sViewsWithIds.put(R.id.labelRelease, 4);
        sViewsWithIds.put(R.id.labelVotes, 5);
        sViewsWithIds.put(R.id.labelImdb, 6);
        sViewsWithIds.put(R.id.labelGenre, 7);
        sViewsWithIds.put(R.id.labelDescription, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.director, 11);
        sViewsWithIds.put(R.id.country, 12);
        sViewsWithIds.put(R.id.duration, 13);
        sViewsWithIds.put(R.id.release, 14);
        sViewsWithIds.put(R.id.votes, 15);
        sViewsWithIds.put(R.id.imdb, 16);
        sViewsWithIds.put(R.id.genreGroup, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, so bindings[10], the Barrier, comes
        // first. A cast to the wrong widget type throws ClassCastException.
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[13]
            , (ChipGroup) bindings[17]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[1]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[15]
            );
        // Clears the root's tag left from mapping, then stores this binding on the root so the
        // view leads back to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, replacing the all-ones initial flag with 0x1 and
        // scheduling a first pass.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used, so every invalidation produces the same single pending state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The locked read pairs with the locked writes in invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting to zero is what lets hasPendingBindings report false after a pass.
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
