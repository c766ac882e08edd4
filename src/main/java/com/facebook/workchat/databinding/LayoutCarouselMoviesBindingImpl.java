/*
 * Concrete binding for layout_carousel_movies. The constructor has mapBindings collect five views
 * into an array, with the root ConstraintLayout at slot 0 and slots 1 to 4 from the id table, then
 * hands the button, list, label and title row to the parent in its parameter order. No variables
 * or observable fields are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty flag.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.google.android.material.button.MaterialButton;

import core.sdk.widget.MyTextView;

public class LayoutCarouselMoviesBindingImpl extends LayoutCarouselMoviesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: layoutTitle 1, label 2, btnMore 3, carousel_recycler_view 4;
        // the array size of five in the public constructor covers these plus the root.
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.btnMore, 3);
        sViewsWithIds.put(R.id.carousel_recycler_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutCarouselMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCarouselMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnMore is at slot 3, so bindings[3] is the first view argument, while
        // layoutTitle at slot 1 is passed last.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[4]
            , (MyTextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag on the root before setRootTag lets that call store this binding on the
        // root view.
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
                // True between invalidateAll and the next executeBindings, false after it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout binds no variables; every id is accepted and the value discarded.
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
