/*
 * Builds the splash screen binding by walking the inflated tree once. It collects the root and six
 * views that have ids into an array and hands them to the parent's fields. The layout has no
 * variables or observable fields, so the rebind cycle only moves one dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set. Every read and write of the flag holds the instance lock.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.facebook.workchat.R;

import core.sdk.widget.MyTextView;

public class ActivitySplashscreenBindingImpl extends ActivitySplashscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these ids fill slots 1 to 6 and mapBindings below is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerContainer, 1);
        sViewsWithIds.put(R.id.txtError, 2);
        sViewsWithIds.put(R.id.txtDesc, 3);
        sViewsWithIds.put(R.id.btnTermsService, 4);
        sViewsWithIds.put(R.id.btnStart, 5);
        sViewsWithIds.put(R.id.groupBottom, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySplashscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: btnStart was put at 5, so bindings[5] becomes btnStart.
        // A wrong index either fails the cast or wires the wrong view. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (CircularProgressButton) bindings[5]
            , (MyTextView) bindings[4]
            , (Group) bindings[6]
            , (ShimmerFrameLayout) bindings[1]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the plain tag used while mapping the root. setRootTag then records this binding
        // on the root, so later binding lookups for that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. This narrows the flag to 1 and
        // schedules the first pass, which binds nothing and clears the flag.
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
        // No variable is stored: the id and value are ignored and true is returned for every call.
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
