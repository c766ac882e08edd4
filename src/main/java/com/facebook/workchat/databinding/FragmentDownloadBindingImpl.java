/*
 * Builds a FragmentDownloadBinding from a tree whose root is a FrameLayout. mapBindings fills 8
 * slots from the static ID table, and the private constructor casts them into the parent's seven
 * fields. A dirty flag locked on this is set at construction and by invalidateAll, and cleared by
 * executeBindings without updating any view.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.workchat.R;
import com.google.android.material.appbar.AppBarLayout;

import core.sdk.ad.view.AdBannerView;
import core.sdk.ui.helper.RecyclerViewHelper;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // IDs take slots 1 to 7 after the root at slot 0. For example, R.id.layoutRecyclerView
        // maps to slot 6, which is cast to RecyclerViewHelper.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.pause, 5);
        sViewsWithIds.put(R.id.layoutRecyclerView, 6);
        sViewsWithIds.put(R.id.adBannerViewBottom, 7);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order, from slot 7 for adBannerViewBottom down to slot
        // 2 for toolbar. A slot of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0, (AdBannerView) bindings[7], (AppBarLayout) bindings[1], (SimpleDraweeView) bindings[3], (RecyclerViewHelper) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (Toolbar) bindings[2]);
        // The root must be a FrameLayout. Its tag is cleared before setRootTag stores this binding
        // on it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit under the lock, then requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 1 when the constructor's invalidateAll runs, since the initializer runs first.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
