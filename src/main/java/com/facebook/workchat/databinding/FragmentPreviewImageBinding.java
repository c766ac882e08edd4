/*
 * Exposes the zoomable image view of the fragment_preview_image layout as a final field. It also
 * offers static factories that inflate the layout or bind an existing view. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, and those call
 * ViewDataBinding with the layout id.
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
import com.facebook.zoomable.ZoomableDraweeView;

public abstract class FragmentPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableDraweeView image;

  /**
   * image is the only view the subclass passes after the local field count.
   */
  protected FragmentPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root is used only for layout parameters.
    return (FragmentPreviewImageBinding)ViewDataBinding.<FragmentPreviewImageBinding>inflateInternal(inflater, R.layout.fragment_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (FragmentPreviewImageBinding)ViewDataBinding.<FragmentPreviewImageBinding>inflateInternal(inflater, R.layout.fragment_preview_image, null, false, component);
  }

  public static FragmentPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_preview_image layout, because its layout id selects the
    // binding built.
    return (FragmentPreviewImageBinding)bind(component, view, R.layout.fragment_preview_image);
  }
}
