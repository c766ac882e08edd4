/*
 * Holds direct references to the views of a detail layout whose root is a NestedScrollView. Each
 * view is found once by id when the binding is built. The public constructor has mapBindings walk
 * the inflated tree into a 30-slot array. The private constructor casts those slots to their
 * widget types, hands them to the superclass and keeps the root. A single dirty flag tracks
 * whether a rebind is pending. No variables or observable fields are bound, so executeBindings
 * only clears that flag and never writes to a view.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.google.android.material.chip.ChipGroup;

import core.sdk.widget.MyTextView;

public class LayoutDetailAnimeBindingImpl extends LayoutDetailAnimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids here take slots 1 to 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, the view with R.id.barrier lands in bindings[1], which the private
        // constructor passes as the first view argument.
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.barrier_genre, 2);
        sViewsWithIds.put(R.id.barrier_keywords, 3);
        sViewsWithIds.put(R.id.groupGenre, 4);
        sViewsWithIds.put(R.id.groupKeywords, 5);
        sViewsWithIds.put(R.id.labelStatus, 6);
        sViewsWithIds.put(R.id.labelStudio, 7);
        sViewsWithIds.put(R.id.labelPremiered, 8);
        sViewsWithIds.put(R.id.labelCountry, 9);
        sViewsWithIds.put(R.id.labelDuration, 10);
        sViewsWithIds.put(R.id.labelDateAired, 11);
        sViewsWithIds.put(R.id.labelScores, 12);
        sViewsWithIds.put(R.id.labelRating, 13);
        sViewsWithIds.put(R.id.labelViews, 14);
        sViewsWithIds.put(R.id.labelGenre, 15);
        sViewsWithIds.put(R.id.labelKeywords, 16);
        sViewsWithIds.put(R.id.labelDescription, 17);
        sViewsWithIds.put(R.id.description, 18);
        sViewsWithIds.put(R.id.status, 19);
        sViewsWithIds.put(R.id.studio, 20);
        sViewsWithIds.put(R.id.premiered, 21);
        sViewsWithIds.put(R.id.country, 22);
        sViewsWithIds.put(R.id.duration, 23);
        sViewsWithIds.put(R.id.dateAired, 24);
        sViewsWithIds.put(R.id.scores, 25);
        sViewsWithIds.put(R.id.rating, 26);
        sViewsWithIds.put(R.id.views, 27);
        sViewsWithIds.put(R.id.genreChipGroup, 28);
        sViewsWithIds.put(R.id.keywordsChipGroup, 29);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public LayoutDetailAnimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 is the root plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutDetailAnimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[22], the view with R.id.country, is the fourth view argument. A view whose real
        // type differs from its cast throws ClassCastException here. The 0 means no local
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (Barrier) bindings[2]
            , (Barrier) bindings[3]
            , (MyTextView) bindings[22]
            , (MyTextView) bindings[24]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[23]
            , (ChipGroup) bindings[28]
            , (Group) bindings[4]
            , (Group) bindings[5]
            , (ChipGroup) bindings[29]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[25]
            , (MyTextView) bindings[19]
            , (MyTextView) bindings[20]
            , (MyTextView) bindings[27]
            );
        // Slot 0 is the root view itself. Clearing its tag drops the marker read while mapping,
        // and setRootTag then stores this binding on the root so it can be looked up from the
        // view.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last because the all-ones field initializer only runs after super returns.
        // Calling it here leaves the flag at 0x1 and schedules a first pass.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock and asks the framework to schedule executeBindings.
     * Any nonzero value counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     * It therefore returns true only between an invalidation and the next executeBindings.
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
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is what makes hasPendingBindings turn false. No view is written because
     * there are no expressions.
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
