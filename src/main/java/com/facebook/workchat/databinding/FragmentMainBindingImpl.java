/*
 * Wires the inflated main fragment layout to typed view fields and applies its fixed settings
 * whenever a full rebind runs. The two static tables tell mapBindings which slot of the bindings
 * array each view and the included toolbar binding go to. The constructor casts those slots into
 * the superclass fields, clears view tags, registers the toolbar as a contained binding and
 * requests the first bind. A dirty-flag word guarded by this records a full rebind (0x2) or a
 * toolbar change (0x1). executeBindings takes and clears that word, sets list labels and banner
 * behavior only on a full rebind, then runs the toolbar's own bindings.
 */
package com.facebook.workchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

/**
 * No layout variables exist here, so apart from the views the only observed input is the included
 * toolbar, tracked as local field 0.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 21 to match the array length passed to mapBindings; the toolbar is declared as
        // included inside the view at slot 1, and its binding, inflated from the toolbar layout,
        // lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {13},
        new int[] {com.facebook.workchat.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id fill slots 14 to 20. The private constructor casts each slot
        // to the type of the field it fills, so renumbering a slot here without changing the
        // matching cast binds the wrong view or throws ClassCastException.
        sViewsWithIds.put(com.facebook.workchat.R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(com.facebook.workchat.R.id.scrollView, 15);
        sViewsWithIds.put(com.facebook.workchat.R.id.promoteView, 16);
        sViewsWithIds.put(com.facebook.workchat.R.id.genres, 17);
        sViewsWithIds.put(com.facebook.workchat.R.id.layoutAdView, 18);
        sViewsWithIds.put(com.facebook.workchat.R.id.adBannerViewBottom, 19);
        sViewsWithIds.put(com.facebook.workchat.R.id.notification, 20);
    }
    /**
     * Root view at slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View at slot 1 that hosts the included toolbar, per the sIncludes entry for index 1.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 21-slot array using the two static tables; the
     * private constructor then takes the filled array.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, covering the toolbar observed as field 0, then the
        // slots in the superclass's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (core.sdk.ad.view.AdBannerView) bindings[19]
            , (com.fb.m.ui.views.GenreGroupView) bindings[17]
            , (core.sdk.widget.helper.InformationBannerCardViewHelper) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (core.sdk.databinding.ToolbarBinding) bindings[13]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[4]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[12]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[10]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[11]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[9]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[7]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[3]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[6]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[5]
            , (com.fb.m.ui.views.RecyclerMoviesView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (core.sdk.widget.helper.RecyclerPromoteView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            );
        // Views not listed in sViewsWithIds are located by tag during mapping, and each of them
        // has its tag reset to null once it is held in a field.
        this.informationBannerCardView.setTag(null);
        // Links the toolbar as a child binding so its rebind requests go through this binding; it
        // needs layoutToolbar, which the super call has just set.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moviesAction.setTag(null);
        this.moviesAnimation.setTag(null);
        this.moviesComedy.setTag(null);
        this.moviesCrime.setTag(null);
        this.moviesHorror.setTag(null);
        this.moviesLastUpdated.setTag(null);
        this.moviesMostWant.setTag(null);
        this.moviesMyFavorite.setTag(null);
        this.moviesRecentWatch.setTag(null);
        this.moviesSciFi.setTag(null);
        // Marks root as belonging to this binding, so a later lookup of the binding for the same
        // view returns this instance.
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, the list labels and the banner
        // setting are not applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers the toolbar bit;
                // this also replaces the all-ones -1 the field starts with.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set, including the initial -1 before invalidateAll, or while the
     * toolbar still has pending work of its own, which these flags don't mirror.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner ties observables bound inside the toolbar to the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((core.sdk.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(core.sdk.databinding.ToolbarBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0, a change to the toolbar binding as a whole, sets bit 0x1. That bit makes
        // hasPendingBindings true, but executeBindings runs the toolbar unconditionally, so the
        // bit gates no step there.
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
        // Snapshot and clear under the lock, so a change arriving while binding runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moviesActionResourcesGetStringRStringActionMovies = null;
        java.lang.String moviesAnimationResourcesGetStringRStringAnimationMovies = null;
        java.lang.String moviesComedyResourcesGetStringRStringComedyMovies = null;
        java.lang.String moviesCrimeResourcesGetStringRStringCrimeMovies = null;
        java.lang.String moviesHorrorResourcesGetStringRStringHorrorMovies = null;
        java.lang.String moviesLastUpdatedResourcesGetStringRStringLastUpdated = null;
        java.lang.String moviesMostWantResourcesGetStringRStringMostWanted = null;
        java.lang.String moviesMyFavoriteResourcesGetStringRStringMyFavorites = null;
        java.lang.String moviesRecentWatchResourcesGetStringRStringRecentWatch = null;
        java.lang.String moviesSciFiResourcesGetStringRStringSciFiMovies = null;

        // Each label is read from its own list view's Resources, only on a full rebind. For
        // example, flags 0x1 from a toolbar change give 0x1 & 0x2 = 0, so these strings stay null
        // and the apply block below is skipped as well.
        if ((dirtyFlags & 0x2L) != 0) {

                // read moviesAction.getResources().getString(R.string.action_movies)
                moviesActionResourcesGetStringRStringActionMovies = this.moviesAction.getResources().getString(R.string.action_movies);
                // read moviesAnimation.getResources().getString(R.string.animation_movies)
                moviesAnimationResourcesGetStringRStringAnimationMovies = this.moviesAnimation.getResources().getString(R.string.animation_movies);
                // read moviesComedy.getResources().getString(R.string.comedy_movies)
                moviesComedyResourcesGetStringRStringComedyMovies = this.moviesComedy.getResources().getString(R.string.comedy_movies);
                // read moviesCrime.getResources().getString(R.string.crime_movies)
                moviesCrimeResourcesGetStringRStringCrimeMovies = this.moviesCrime.getResources().getString(R.string.crime_movies);
                // read moviesHorror.getResources().getString(R.string.horror_movies)
                moviesHorrorResourcesGetStringRStringHorrorMovies = this.moviesHorror.getResources().getString(R.string.horror_movies);
                // read moviesLastUpdated.getResources().getString(R.string.last_updated)
                moviesLastUpdatedResourcesGetStringRStringLastUpdated = this.moviesLastUpdated.getResources().getString(R.string.last_updated);
                // read moviesMostWant.getResources().getString(R.string.most_wanted)
                moviesMostWantResourcesGetStringRStringMostWanted = this.moviesMostWant.getResources().getString(R.string.most_wanted);
                // read moviesMyFavorite.getResources().getString(R.string.my_favorites)
                moviesMyFavoriteResourcesGetStringRStringMyFavorites = this.moviesMyFavorite.getResources().getString(R.string.my_favorites);
                // read moviesRecentWatch.getResources().getString(R.string.recent_watch)
                moviesRecentWatchResourcesGetStringRStringRecentWatch = this.moviesRecentWatch.getResources().getString(R.string.recent_watch);
                // read moviesSciFi.getResources().getString(R.string.Sci_fi_movies)
                moviesSciFiResourcesGetStringRStringSciFiMovies = this.moviesSciFi.getResources().getString(R.string.Sci_fi_movies);
        }
        // Applies the labels and turns off dismiss-after-click on the information banner; both are
        // fixed values, so setting them on full rebinds alone is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            core.sdk.widget.helper.InformationBannerCardViewHelper.setDismissAfterClick(this.informationBannerCardView, false);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesAction, moviesActionResourcesGetStringRStringActionMovies);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesAnimation, moviesAnimationResourcesGetStringRStringAnimationMovies);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesComedy, moviesComedyResourcesGetStringRStringComedyMovies);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesCrime, moviesCrimeResourcesGetStringRStringCrimeMovies);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesHorror, moviesHorrorResourcesGetStringRStringHorrorMovies);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesLastUpdated, moviesLastUpdatedResourcesGetStringRStringLastUpdated);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesMostWant, moviesMostWantResourcesGetStringRStringMostWanted);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesMyFavorite, moviesMyFavoriteResourcesGetStringRStringMyFavorites);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesRecentWatch, moviesRecentWatchResourcesGetStringRStringRecentWatch);
            com.fb.m.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesSciFi, moviesSciFiResourcesGetStringRStringSciFiMovies);
        }
        // Sits outside the flag checks, so the toolbar's pending bindings run on every pass,
        // including passes started only by a toolbar change.
        executeBindingsOn(layoutToolbar);
    }
}
