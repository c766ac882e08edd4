/*
 * Shows one TMDB backdrop image and reports taps on it over the default EventBus. newInstance
 * stores the Image in the argument bundle, and setupUI reads it back from there. The fragment
 * therefore has to be built through newInstance, or setupUI finds no arguments to read.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentBackdropBinding;
import com.fb.m.eventbus.BackdropClickedEventBus;
import com.fb.m.utils.DownloadImageViewUtil;
import com.uwetrottmann.tmdb2.entities.Image;

import core.sdk.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class BackdropFragment extends BaseFragment<FragmentBackdropBinding> {
  public static BackdropFragment newInstance(@NonNull Image image) {
    final BackdropFragment backdropFragment = new BackdropFragment();

    final Bundle args = new Bundle();
    // The Image travels as a Serializable, and this key must match the one read back in setupUI.
    args.putSerializable("EXTRA_Image", image);
    backdropFragment.setArguments(args);

    return backdropFragment;
  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_backdrop;
  }

  @Override
  protected void initToolbar() {

  }

  @Override
  public void logScreenView() {

  }

  @Override
  public void loadAds() {

  }

  @Override
  public void setupUI() {
    final Bundle args = getArguments();
    Image image = (Image) args.getSerializable("EXTRA_Image");

    DownloadImageViewUtil.executeImageViewPosterImages(mBinding.backdrop, image.getOriginalImage(), R.dimen.detail_backdrop_height);
    // The listener sits on the root view, so a tap anywhere on the fragment posts a
    // BackdropClickedEventBus carrying this same Image to every subscriber.
    mBinding.getRoot().setOnClickListener(v -> EventBus.getDefault().post(new BackdropClickedEventBus(image)));
  }
}
