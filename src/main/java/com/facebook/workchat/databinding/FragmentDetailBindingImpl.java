/*
 * Builds the working binding for fragment_detail. It maps the inflated view tree into a 23-slot
 * array, hands the views to the abstract parent's constructor, and sets the list labels of the two
 * movie lists. A long of dirty flags, guarded by synchronizing on the instance, records whether
 * that work is pending. invalidateAll sets the flags and requests a rebind, and executeBindings
 * reads and clears them before applying the labels. The layout declares no variables and observes
 * no fields, so the two labels are the only binding work.
 */
package com.facebook.workchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.fb.m.BindingAdapter.MoviesBindingAdapter;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0, 1 and 2 have
        // no entry here because the root and the two movie lists are located by their binding
        // tags, which is why only those three have their tags reset below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.blurImage, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.dotIndicator, 8);
        sViewsWithIds.put(R.id.floatActionPlay, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.cardPoster, 11);
        sViewsWithIds.put(R.id.poster, 12);
        sViewsWithIds.put(R.id.quality, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.actionButtons, 17);
        sViewsWithIds.put(R.id.detail, 18);
        sViewsWithIds.put(R.id.trailer, 19);
        sViewsWithIds.put(R.id.media, 20);
        sViewsWithIds.put(R.id.promoteView, 21);
        sViewsWithIds.put(R.id.adBannerViewBottom, 22);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one above the highest index (22) used in sViewsWithIds; a new slot
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields matches onFieldChange, which never reacts to anything. Each
        // slot is cast to the type the parent expects, so a slot holding a different view type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.fb.m.ui.views.MovixDetailActionButtonsView) bindings[17]
            , (core.sdk.ad.view.AdBannerView) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (core.sdk.widget.MyImageView) bindings[10]
            , (core.sdk.widget.MyImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.fb.m.ui.views.MovixDetailView) bindings[18]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[8]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (com.fb.m.ui.views.MediaPosterBackdropView) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (core.sdk.widget.helper.RecyclerPromoteView) bindings[21]
            , (core.sdk.widget.MyTextView) bindings[13]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[2]
            , (core.sdk.widget.MyTextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (com.fb.m.ui.views.TrailerView) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping. setRootTag then ties
        // the root view to this binding so the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        this.relatedMovix.setTag(null);
        this.suggestMovix.setTag(null);
        setRootTag(root);
        // Marks the labels dirty at construction, so the first pending-bindings pass sets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit that executeBindings
                // tests.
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
        // Stores nothing and reports true for every id, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a rebind requested while the labels are
        // being set raises fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x1, so the first run sets both labels; a
        // later run without another invalidateAll reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                    // Each label string is read through that view's own resources, so it follows
                    // the view's configuration.
                    MoviesBindingAdapter.setListLabel(this.relatedMovix, this.relatedMovix.getResources().getString(R.string.related_movies));
                    MoviesBindingAdapter.setListLabel(this.suggestMovix, this.suggestMovix.getResources().getString(R.string.suggest_movies));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
