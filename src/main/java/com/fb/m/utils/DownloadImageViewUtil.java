/*
 * Loads remote images into Fresco SimpleDraweeViews and resizes them at decode time. The poster
 * entry point waits for the view's next UI-thread turn and uses its measured size. If the view has
 * not been measured, the size comes from a pair of dimension resources looked up by height. The
 * final request is built with resize options and reuses the view's existing controller.
 */
package com.fb.m.utils;

import android.net.Uri;

import androidx.annotation.DimenRes;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.workchat.R;

import core.logger.Log;

public class DownloadImageViewUtil {

    /**
     * Maps a height dimension to its matching width dimension and returns -1 for any other height.
     * movix_downloaded_height maps to itself, so that case gives a square.
     */
    @DimenRes
    private static int getWidthDimenRes(@DimenRes int heightDimenRes) {
        int widthDimenRes = -1;

        switch (heightDimenRes) {
            case R.dimen.media_height_poster:
                widthDimenRes = R.dimen.media_width_poster;
                break;

            case R.dimen.movix_height_small:
                widthDimenRes = R.dimen.movix_width_small;
                break;
            case R.dimen.movix_height_big:
                widthDimenRes = R.dimen.movix_width_big;
                break;

            case R.dimen.movix_downloaded_height:
                widthDimenRes = R.dimen.movix_downloaded_height;
                break;
        }

        return widthDimenRes;
    }

    /**
     * The measured size is used when both sides are non-zero. Otherwise both sides come from
     * resources, and an unmapped height resource means no image is loaded.
     */
    private static void loadImageWithSize(SimpleDraweeView imageView, @DimenRes int heightDimenRes, String cover) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();

        if (width == 0 || height == 0) {
            int widthDimenRes = getWidthDimenRes(heightDimenRes);
            if (widthDimenRes == -1) {
                return;
            }

            width = imageView.getResources().getDimensionPixelSize(widthDimenRes);
            height = imageView.getResources().getDimensionPixelSize(heightDimenRes);
        }

        Log.i("Width : " + width + "   Height : " + height);

        executeImageView(imageView, cover, width, height);
    }

    /**
     * The resize options ask Fresco to decode at about width by height instead of at full size.
     * Passing the old controller lets Fresco reuse it where it can.
     */
    public static void executeImageView(SimpleDraweeView imageView, String imageURL, int width, int height) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageURL))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setImageRequest(imageRequest).build();

        imageView.setController(draweeController);
    }

    public static void executeImageViewPosterImages(SimpleDraweeView imageView, String cover, @DimenRes int heightDimenRes) {
        // post runs the load later on the UI thread, when the view may already have measured
        // sizes.
        imageView.post(() -> loadImageWithSize(imageView, heightDimenRes, cover));
    }

}
