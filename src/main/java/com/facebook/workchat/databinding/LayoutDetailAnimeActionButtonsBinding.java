/*
 * Abstract binding for the anime action-button layout, holding its three ButtonSelectionView views
 * favorite, more and share as final fields assigned once in the constructor. Instances come from
 * the static bind and inflate methods. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.layout_detail_anime_action_buttons to the ViewDataBinding helpers and cast the result.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

import core.sdk.ui.views.ButtonSelectionView;

public abstract class LayoutDetailAnimeActionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final ButtonSelectionView favorite;
    
    @NonNull
    public final ButtonSelectionView more;
    
    @NonNull
    public final ButtonSelectionView share;
    
  /**
   * Arguments arrive in the order favorite, more, share; because all three share one type, a
   * swapped order compiles and attaches the wrong view to a field.
   */
  protected LayoutDetailAnimeActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonSelectionView favorite
        , ButtonSelectionView more
        , ButtonSelectionView share
      ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.favorite = favorite;
        this.more = more;
        this.share = share;
      }

    public static LayoutDetailAnimeActionButtonsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDetailAnimeActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDetailAnimeActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, with a null parent, so the root's XML layout params are not applied
        // against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDetailAnimeActionButtonsBinding bind(@NonNull View root
, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from the anime action-button layout, since
        // ViewDataBinding.bind chooses the binding by this layout id.
        return (LayoutDetailAnimeActionButtonsBinding)bind(bindingComponent, root, R.layout.layout_detail_anime_action_buttons);
    }

  
    @NonNull
    @Deprecated
    public static LayoutDetailAnimeActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
, @Nullable Object bindingComponent) {
        // Honours the caller's parent and attach flag; inflateInternal inflates the layout and
        // returns the binding for the new views.
        return (LayoutDetailAnimeActionButtonsBinding)inflateInternal(inflater, R.layout.layout_detail_anime_action_buttons, root, attachToRoot, bindingComponent);
    }

  
    @NonNull
    @Deprecated
    public static LayoutDetailAnimeActionButtonsBinding inflate(@NonNull LayoutInflater inflater
, @Nullable Object bindingComponent) {
        return (LayoutDetailAnimeActionButtonsBinding)inflateInternal(inflater, R.layout.layout_detail_anime_action_buttons, null, false, bindingComponent);
    }

  
}
