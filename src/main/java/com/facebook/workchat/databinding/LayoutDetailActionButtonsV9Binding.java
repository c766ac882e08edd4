/*
 * Abstract binding for the v9 action-button layout, exposing its four ExtendedFloatingActionButton
 * views as final fields that the constructor sets once. Callers obtain an instance through the
 * static bind and inflate methods. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.layout_detail_action_buttons_v9 to the ViewDataBinding helpers and cast the result to
 * this type.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class LayoutDetailActionButtonsV9Binding extends ViewDataBinding {
    @NonNull
    public final ExtendedFloatingActionButton favorite;
    
    @NonNull
    public final ExtendedFloatingActionButton more;
    
    @NonNull
    public final ExtendedFloatingActionButton share;
    
    @NonNull
    public final ExtendedFloatingActionButton watch;
    
  /**
   * Arguments arrive in the order favorite, more, share, watch; all four have the same type, so a
   * swapped order still compiles and attaches the wrong button to a field.
   */
  protected LayoutDetailActionButtonsV9Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ExtendedFloatingActionButton favorite
        , ExtendedFloatingActionButton more
        , ExtendedFloatingActionButton share
        , ExtendedFloatingActionButton watch
      ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.favorite = favorite;
        this.more = more;
        this.share = share;
        this.watch = watch;
      }

    public static LayoutDetailActionButtonsV9Binding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDetailActionButtonsV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDetailActionButtonsV9Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDetailActionButtonsV9Binding bind(@NonNull View root
, @Nullable Object bindingComponent) {
        // The cast relies on root having been inflated from the v9 layout, since
        // ViewDataBinding.bind picks the binding class from the layout id given.
        return (LayoutDetailActionButtonsV9Binding)bind(bindingComponent, root, R.layout.layout_detail_action_buttons_v9);
    }

  
    @NonNull
    @Deprecated
    public static LayoutDetailActionButtonsV9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the new views.
        return (LayoutDetailActionButtonsV9Binding)inflateInternal(inflater, R.layout.layout_detail_action_buttons_v9, root, attachToRoot, bindingComponent);
    }

  
    @NonNull
    @Deprecated
    public static LayoutDetailActionButtonsV9Binding inflate(@NonNull LayoutInflater inflater
, @Nullable Object bindingComponent) {
        // Same path as the overload above, with a null parent and no attaching.
        return (LayoutDetailActionButtonsV9Binding)inflateInternal(inflater, R.layout.layout_detail_action_buttons_v9, null, false, bindingComponent);
    }

  
}
