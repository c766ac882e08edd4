/*
 * Zoomable view of one image given by URL. The URL lives in the fragment arguments; setupUI builds
 * a Fresco controller for it and adds double-tap zoom. getBitmap returns the decoded bitmap that
 * Fresco has cached for the same URL.
 */
package com.fb.m.ui.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentPreviewImageBinding;
import com.facebook.zoomable.DoubleTapGestureListener;
import com.fb.m.base.BaseFragment;

import core.logger.Log;
import core.sdk.utils.FrescoUtil;

public class PreviewImageFragment extends BaseFragment<FragmentPreviewImageBinding> {

    public static PreviewImageFragment newInstance(@NonNull String url) {

        PreviewImageFragment fragment = new PreviewImageFragment();

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void logScreenView() {

    }

    @Override
    protected void initToolbar() {
    }

    /**
     * Looks the image up in the cache by the argument URL, so the result depends on the image
     * having been loaded for that URL.
     */
    public Bitmap getBitmap() {

        return FrescoUtil.getBitmapFromCache(getUrl());
    }

    public String getUrl() {
        return getArguments().getString("url");
    }

    @Override
    public void loadAds() {

    }

    @Override
    public void setupUI() {

        String url = getUrl();
        Log.i("uri : " + url);

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setCallerContext("ZoomableApp")
                .build();

        // Lets a parent view intercept touch events while the image is zoomed in.
        mBinding.image.setAllowTouchInterceptionWhileZoomed(true);
        // A double tap zooms this same view in or out.
        mBinding.image.setTapListener(new DoubleTapGestureListener(mBinding.image));
        mBinding.image.setController(controller);


    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_preview_image;
    }
}
