/*
 * Declares the typed handle for the layout_episode_pager_backup resource and the static ways to
 * get one; the layout exposes no child view fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Rebinding logic lives in the concrete subclass.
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

public abstract class LayoutEpisodePagerBackupBinding extends ViewDataBinding {
  /**
   * The local field count sizes the superclass's tracking of observable fields, and the subclass
   * shown passes 0.
   */
  protected LayoutEpisodePagerBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEpisodePagerBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEpisodePagerBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEpisodePagerBackupBinding)ViewDataBinding.<LayoutEpisodePagerBackupBinding>inflateInternal(inflater, R.layout.layout_episode_pager_backup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEpisodePagerBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEpisodePagerBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the view comes back detached for the caller to
    // place.
    return (LayoutEpisodePagerBackupBinding)ViewDataBinding.<LayoutEpisodePagerBackupBinding>inflateInternal(inflater, R.layout.layout_episode_pager_backup, null, false, component);
  }

  public static LayoutEpisodePagerBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEpisodePagerBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEpisodePagerBackupBinding)bind(component, view, R.layout.layout_episode_pager_backup);
  }
}
