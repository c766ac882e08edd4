/*
 * Gives typed, final references to the six named views of the splash screen layout, so callers
 * need no lookups by id. Callers create an instance through the static inflate or bind methods.
 * The overloads without a component pass the data binding library's default component to the
 * deprecated overloads. Those hand R.layout.activity_splashscreen to the library, which returns
 * the concrete subclass. That subclass resolves the views once and fills these fields through the
 * protected constructor.
 */
package com.facebook.workchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.facebook.workchat.R;

import core.sdk.widget.MyTextView;

/**
 * Each public field is final and set at construction, so it points at the same view for the whole
 * life of the binding.
 */
public abstract class ActivitySplashscreenBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnStart;

  @NonNull
  public final MyTextView btnTermsService;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final MyTextView txtDesc;

  @NonNull
  public final MyTextView txtError;

  /**
   * Receives views already resolved from the inflated tree. The subclass passes them by position
   * in this order, so any change to the list must be matched in its super call.
   */
  protected ActivitySplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnStart, MyTextView btnTermsService, Group groupBottom,
      ShimmerFrameLayout shimmerContainer, MyTextView txtDesc, MyTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnTermsService = btnTermsService;
    this.groupBottom = groupBottom;
    this.shimmerContainer = shimmerContainer;
    this.txtDesc = txtDesc;
    this.txtError = txtError;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root and gets root's layout parameters.
    // With false, root only supplies those parameters and the view stays detached.
    return (ActivitySplashscreenBinding)ViewDataBinding.<ActivitySplashscreenBinding>inflateInternal(inflater, R.layout.activity_splashscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout attributes on the top view that need a parent are not applied
    // until the caller adds the view to one.
    return (ActivitySplashscreenBinding)ViewDataBinding.<ActivitySplashscreenBinding>inflateInternal(inflater, R.layout.activity_splashscreen, null, false, component);
  }

  public static ActivitySplashscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that was already inflated and expects that tree to come from
    // R.layout.activity_splashscreen.
    return (ActivitySplashscreenBinding)bind(component, view, R.layout.activity_splashscreen);
  }
}
