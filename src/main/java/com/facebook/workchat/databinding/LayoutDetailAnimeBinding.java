/*
 * Abstract binding for the anime detail layout, giving typed, final access to 29 views. These are
 * three ConstraintLayout Barriers, two Groups, two ChipGroups, and MyTextView fields that pair a
 * label view with a value view for most details. The constructor only stores the views a subclass
 * passes in. Instances are obtained through the static bind and inflate methods. The plain
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * use R.layout.layout_detail_anime; no data variables are declared here.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.google.android.material.chip.ChipGroup;

import core.sdk.widget.MyTextView;

public abstract class LayoutDetailAnimeBinding extends ViewDataBinding {
    /**
     * A Barrier takes its position from the far edge of the views it references in the layout, so
     * views constrained to it move as those views grow or shrink.
     */
    @NonNull
    public final Barrier barrier;
    
    @NonNull
    public final Barrier barrierGenre;
    
    @NonNull
    public final Barrier barrierKeywords;
    
    @NonNull
    public final MyTextView country;
    
    @NonNull
    public final MyTextView dateAired;
    
    @NonNull
    public final MyTextView description;
    
    @NonNull
    public final MyTextView duration;
    
    /**
     * Genre is shown as chips, so it has a label view but no value MyTextView.
     */
    @NonNull
    public final ChipGroup genreChipGroup;
    
    /**
     * Setting a Group's visibility applies it to every view the Group references; which views
     * those are is fixed by the layout, not here.
     */
    @NonNull
    public final Group groupGenre;
    
    @NonNull
    public final Group groupKeywords;
    
    /**
     * Keywords, like genre, are shown as chips rather than in a value text view.
     */
    @NonNull
    public final ChipGroup keywordsChipGroup;
    
    /**
     * There are twelve label views. Ten pair with a value MyTextView named without the label
     * prefix, and labelGenre and labelKeywords pair with the chip groups instead.
     */
    @NonNull
    public final MyTextView labelCountry;
    
    @NonNull
    public final MyTextView labelDateAired;
    
    @NonNull
    public final MyTextView labelDescription;
    
    @NonNull
    public final MyTextView labelDuration;
    
    @NonNull
    public final MyTextView labelGenre;
    
    @NonNull
    public final MyTextView labelKeywords;
    
    @NonNull
    public final MyTextView labelPremiered;
    
    @NonNull
    public final MyTextView labelRating;
    
    @NonNull
    public final MyTextView labelScores;
    
    @NonNull
    public final MyTextView labelStatus;
    
    @NonNull
    public final MyTextView labelStudio;
    
    @NonNull
    public final MyTextView labelViews;
    
    /**
     * From here to the end of the list come the value views whose labels appear above.
     */
    @NonNull
    public final MyTextView premiered;
    
    @NonNull
    public final MyTextView rating;
    
    @NonNull
    public final MyTextView scores;
    
    @NonNull
    public final MyTextView status;
    
    @NonNull
    public final MyTextView studio;
    
    @NonNull
    public final MyTextView views;
    
  /**
   * Parameters follow the same alphabetical order as the fields, and most of them are MyTextView,
   * so swapping two of them compiles and silently stores the wrong view in a field.
   */
  protected LayoutDetailAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , Barrier barrierGenre
        , Barrier barrierKeywords
        , MyTextView country
        , MyTextView dateAired
        , MyTextView description
        , MyTextView duration
        , ChipGroup genreChipGroup
        , Group groupGenre
        , Group groupKeywords
        , ChipGroup keywordsChipGroup
        , MyTextView labelCountry
        , MyTextView labelDateAired
        , MyTextView labelDescription
        , MyTextView labelDuration
        , MyTextView labelGenre
        , MyTextView labelKeywords
        , MyTextView labelPremiered
        , MyTextView labelRating
        , MyTextView labelScores
        , MyTextView labelStatus
        , MyTextView labelStudio
        , MyTextView labelViews
        , MyTextView premiered
        , MyTextView rating
        , MyTextView scores
        , MyTextView status
        , MyTextView studio
        , MyTextView views
      ) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
                this.barrier = barrier;
        this.barrierGenre = barrierGenre;
        this.barrierKeywords = barrierKeywords;
        this.country = country;
        this.dateAired = dateAired;
        this.description = description;
        this.duration = duration;
        this.genreChipGroup = genreChipGroup;
        this.groupGenre = groupGenre;
        this.groupKeywords = groupKeywords;
        this.keywordsChipGroup = keywordsChipGroup;
        this.labelCountry = labelCountry;
        this.labelDateAired = labelDateAired;
        this.labelDescription = labelDescription;
        this.labelDuration = labelDuration;
        this.labelGenre = labelGenre;
        this.labelKeywords = labelKeywords;
        this.labelPremiered = labelPremiered;
        this.labelRating = labelRating;
        this.labelScores = labelScores;
        this.labelStatus = labelStatus;
        this.labelStudio = labelStudio;
        this.labelViews = labelViews;
        this.premiered = premiered;
        this.rating = rating;
        this.scores = scores;
        this.status = status;
        this.studio = studio;
        this.views = views;
      }

    public static LayoutDetailAnimeBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDetailAnimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDetailAnimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated unattached, and its XML layout params are not applied
        // against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDetailAnimeBinding bind(@NonNull View root
, @Nullable Object bindingComponent) {
        // The cast relies on root having been inflated from layout_detail_anime, since
        // ViewDataBinding.bind chooses the binding class by this layout id.
        return (LayoutDetailAnimeBinding)bind(bindingComponent, root, R.layout.layout_detail_anime);
    }

  
    @NonNull
    @Deprecated
    public static LayoutDetailAnimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the new views.
        return (LayoutDetailAnimeBinding)inflateInternal(inflater, R.layout.layout_detail_anime, root, attachToRoot, bindingComponent);
    }

  
    @NonNull
    @Deprecated
    public static LayoutDetailAnimeBinding inflate(@NonNull LayoutInflater inflater
, @Nullable Object bindingComponent) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return (LayoutDetailAnimeBinding)inflateInternal(inflater, R.layout.layout_detail_anime, null, false, bindingComponent);
    }

  
}
