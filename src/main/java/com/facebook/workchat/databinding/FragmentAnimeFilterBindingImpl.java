/*
 * Concrete binding for fragment_anime_filter: one tree scan places the root LinearLayout at slot 0
 * and the seven id-tagged views at slots 1 to 7. The constructor then casts each slot into the
 * parent's fields in parameter order. There are no variables or observed fields, so the binding's
 * only state is a dirty flag. That flag is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings, always under the instance lock.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.fb.a.ui.views.FilterOptionAnimeView;
import com.google.android.material.button.MaterialButton;

public class FragmentAnimeFilterBindingImpl extends FragmentAnimeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the order of the views listed here, from type at 1 to reset at 7, with 0
        // kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.genre, 2);
        sViewsWithIds.put(R.id.country, 3);
        sViewsWithIds.put(R.id.language, 4);
        sViewsWithIds.put(R.id.season, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.reset, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAnimeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAnimeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; arguments follow the parent's alphabetical order, so country is
        // slot 3, genre 2, language 4, reset 7, season 5, status 6 and type 1.
        super(bindingComponent, root, 0
            , (FilterOptionAnimeView) bindings[3]
            , (FilterOptionAnimeView) bindings[2]
            , (FilterOptionAnimeView) bindings[4]
            , (MaterialButton) bindings[7]
            , (FilterOptionAnimeView) bindings[5]
            , (FilterOptionAnimeView) bindings[6]
            , (FilterOptionAnimeView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag the root kept from inflation; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; nonzero means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the flag writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so execution only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
