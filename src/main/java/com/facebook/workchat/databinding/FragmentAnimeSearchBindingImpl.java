/*
 * Supplies the concrete view wiring for the search screen binding. The public constructor lets
 * mapBindings walk the root and fill a fourteen-slot array, and the private constructor casts each
 * slot into the base class's fields. Slot 0 is the ConstraintLayout root, and slots 1 to 13 come
 * from the id table in the static block. Binding state is one dirty-flag word that invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock. Since no variables are
 * bound, executing bindings only clears it.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import core.sdk.ui.helper.RecyclerViewHelper;
import core.sdk.widget.MyImageView;
import core.sdk.widget.MyTextView;

public class FragmentAnimeSearchBindingImpl extends FragmentAnimeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id gets a fixed slot, and these numbers must match the indices read in the
        // private constructor. For example, R.id.btnSort is slot 8 and becomes the base's btnSort
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.layoutSearchBar, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.totalResult, 6);
        sViewsWithIds.put(R.id.sortBy, 7);
        sViewsWithIds.put(R.id.btnSort, 8);
        sViewsWithIds.put(R.id.layoutRecyclerView, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.groupTitle, 11);
        sViewsWithIds.put(R.id.groupSearch, 12);
        sViewsWithIds.put(R.id.groupSort, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAnimeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the thirteen id-mapped views plus the root in slot 0, so it must exceed
        // the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAnimeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: btnSort (slot 8) is
        // passed before filter (slot 5), and title (2) before totalResult (6).
        super(bindingComponent, root, 0
            , (MyImageView) bindings[1]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[5]
            , (Group) bindings[12]
            , (Group) bindings[13]
            , (Group) bindings[11]
            , (RecyclerViewHelper) bindings[9]
            , (TextInputLayout) bindings[3]
            , (ProgressBar) bindings[10]
            , (TextInputEditText) bindings[4]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets the flag to 1.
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
