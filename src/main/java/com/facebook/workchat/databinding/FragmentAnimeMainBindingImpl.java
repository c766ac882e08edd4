/*
 * Binds fragment_anime_main: a ConstraintLayout root with a CoordinatorLayout child that includes
 * a toolbar layout. Construction maps seventeen slots, makes the toolbar binding a child of this
 * one, and marks everything dirty. Two dirty bits are used. Bit 0x2 means a full invalidation and
 * runs the one expression, which tells the information banner not to dismiss after a click. Bit
 * 0x1 is set when the toolbar binding reports a change. Invalidation, pending checks, the
 * lifecycle owner and every binding pass are also passed on to the toolbar binding.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.workchat.R;
import com.fb.a.ui.views.GenreAnimeView;

import core.sdk.ad.view.AdBannerView;
import core.sdk.databinding.ToolbarBinding;
import core.sdk.widget.helper.InformationBannerCardViewHelper;
import core.sdk.widget.helper.RecyclerPromoteView;

public class FragmentAnimeMainBindingImpl extends FragmentAnimeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the seventeen slots. The single entry says that the view in slot 1 includes a
        // layout tagged toolbar, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Lists ids for slots 4 to 16. Slots 0 to 2 are not listed, so mapBindings finds them by
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.promoteView, 5);
        sViewsWithIds.put(R.id.layoutBlock_1, 6);
        sViewsWithIds.put(R.id.adBannerViewNative1, 7);
        sViewsWithIds.put(R.id.layoutBlock_2, 8);
        sViewsWithIds.put(R.id.genres, 9);
        sViewsWithIds.put(R.id.seasons, 10);
        sViewsWithIds.put(R.id.types, 11);
        sViewsWithIds.put(R.id.adBannerViewNative2, 12);
        sViewsWithIds.put(R.id.layoutBlock_3, 13);
        sViewsWithIds.put(R.id.layoutBlock_4, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.adBannerViewBottom, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;

    public FragmentAnimeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAnimeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, index 0, is the toolbar binding; changes to it reach onFieldChange.
        super(bindingComponent, root, 1
            , (AdBannerView) bindings[16]
            , (AdBannerView) bindings[7]
            , (AdBannerView) bindings[12]
            , (GenreAnimeView) bindings[9]
            , (InformationBannerCardViewHelper) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (ToolbarBinding) bindings[3]
            , (ProgressBar) bindings[15]
            , (RecyclerPromoteView) bindings[5]
            , (GenreAnimeView) bindings[10]
            , (SwipeRefreshLayout) bindings[4]
            , (GenreAnimeView) bindings[11]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // driven from here.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers that mapBindings used to find slots 0 to 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.informationBannerCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-refresh bit. The toolbar bit 0x1 is not needed because
                // the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the included toolbar counts as pending here as well.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes on the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id falls through to false.
                return onChangeLayoutToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit. Any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // during the pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after a full invalidation. After construction the flags are 0x2, so the banner
        // is set. A later toolbar change leaves only 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // kmobile_dismissAfterClick="@{false}"
            InformationBannerCardViewHelper.setDismissAfterClick(this.informationBannerCardView, false);
        }
        // Runs the toolbar's pending bindings on every pass, after this layout's own step and
        // whatever the bits are.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
