/*
 * Concrete binding for item_movix_vertical. The constructor asks mapBindings to walk the inflated
 * tree into a six-slot array, with slot 0 the root card and slots 1 to 5 taken from the id table,
 * then hands those views to the parent in its parameter order. The binding holds no variables, so
 * the dirty-flag cycle only tracks whether a pass is pending: invalidateAll marks it, and
 * executeBindings clears it without touching any view.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;

import core.sdk.widget.MyCardView;
import core.sdk.widget.MyTextView;

public class ItemMovixVerticalBindingImpl extends ItemMovixVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor asks mapBindings
        // for six slots, one more than the highest slot here, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.quality, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.release, 4);
        sViewsWithIds.put(R.id.duration, 5);
    }
    // views
    @NonNull
    private final MyCardView mboundView0;

    public ItemMovixVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMovixVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.duration maps to slot 5, so bindings[5] becomes the first view argument,
        // duration; title sits at slot 3 and is passed last.
        super(bindingComponent, root, 0
            , (MyTextView) bindings[5]
            , (SimpleDraweeView) bindings[1]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[3]
            );
        this.mboundView0 = (MyCardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first, empty binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // zeroes it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
