/*
 * Concrete binding for fragment_anime_favorite: it finds the root LinearLayout and the four
 * id-tagged views in one pass, stores them by slot, and passes them to the parent's fields. With
 * no variables and no observed fields, the only state is the dirty flag. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it, each under the
 * instance lock and without touching any view.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

import core.sdk.ui.helper.RecyclerViewHelper;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public class FragmentAnimeFavoriteBindingImpl extends FragmentAnimeFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 4 follow; 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.layoutRecyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAnimeFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAnimeFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; the order matches the parent's parameters, so btnBack is slot 1,
        // layoutRecyclerView slot 3, progressBar slot 4 and title slot 2.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[1]
            , (RecyclerViewHelper) bindings[3]
            , (ProgressBar) bindings[4]
            , (MyTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag from inflation before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so one rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit used; nonzero means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Taken under the lock shared with the writers of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Execution only clears the flags because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
