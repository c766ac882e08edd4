/*
 * Shows a card for a movie's posters and a card for its backdrops. Each card shows the first image
 * and an image count, and a tap opens PreviewImageActivity over the whole list. The view is hidden
 * after inflation, and setupUI hides it again before binding. It becomes visible only when at
 * least one of the two lists is non-empty, so a movie without images leaves nothing on screen. The
 * backdrop area also gets a blurred copy of the movie's poster bitmap, but only when FrescoUtil
 * finds that bitmap in its cache.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.LayoutMediaPosterBackdropBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.PreviewImageActivity;
import com.fb.m.utils.DownloadImageViewUtil;
import com.uwetrottmann.tmdb2.entities.Image;
import com.uwetrottmann.tmdb2.entities.Movie;

import core.sdk.utils.FrescoUtil;

import io.alterac.blurkit.BlurKit;

import java.util.List;

import javax.annotation.Nonnull;

public class MediaPosterBackdropView extends FrameLayout {

    private LayoutMediaPosterBackdropBinding binding;

    public MediaPosterBackdropView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public MediaPosterBackdropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MediaPosterBackdropView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * In the layout editor the view stays visible so the preview shows content; at runtime it
     * stays hidden until setupUI finds images.
     */
    private void inflateLayout() {
        binding = LayoutMediaPosterBackdropBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    /**
     * Hands the full poster list to the preview screen with the "POSTER" tag; openBackdropPreview
     * does the same with "BACKDROP".
     */
    private void openPosterPreview(Movix movix, List<Image> posters, View view) {
        PreviewImageActivity.start(getContext(), movix, posters, "POSTER");
    }

    private void openBackdropPreview(Movix movix, List<Image> backdrops, View view) {
        PreviewImageActivity.start(getContext(), movix, backdrops, "BACKDROP");
    }

    public void setupUI(@Nonnull BaseFragment fragment,
                        @NonNull Movix movix,
                        @NonNull Movie movie) {
        // Reset to hidden first, so a rebind with no images does not leave old content showing;
        // only the two branches below turn the view back on.
        setVisibility(GONE);

        // With no movie or no images object the method returns here, which leaves the whole view
        // hidden and both card visibilities as they were.
        if (movie == null) {
            return;
        }
        if (movie.images == null) {
            return;
        }

        if (movie.images.posters != null && movie.images.posters.size() > 0) {
            // Bind data movie.images.posters
            List<Image> posters = movie.images.posters;
            // The first entry becomes the card image; e.g. a list of 12 posters shows posters[0]
            // and a count text built from 12.
            Image poster = posters.get(0);
            DownloadImageViewUtil.executeImageViewPosterImages(binding.mediaPoster,
                    poster.getOriginalImage(), R.dimen.media_height_poster);

            // Set images count
            int posterCount = posters.size();
            binding.countPoster.setText(getContext().getString(R.string.media_count_posters, posterCount));

            // The outer view must be turned on too, since it was set GONE at the top of this
            // method.
            setVisibility(VISIBLE);
            binding.cardMediaPoster.setVisibility(VISIBLE);

            // Set view event of this card
            binding.cardMediaPoster.setOnClickListener((v) -> openPosterPreview(movix, posters, v));
        } else {
            // Only the poster card is hidden, so the view can still show backdrops alone.
            binding.cardMediaPoster.setVisibility(GONE);
        }

        if (movie.images.backdrops != null && movie.images.backdrops.size() > 0) {
            // The blur source is the poster image from Fresco's cache, not a backdrop; if it is
            // not cached, nothing is fetched and the blurred image view keeps its previous
            // content.
            Bitmap bitmap = FrescoUtil.getBitmapFromCache(movix.getPosterImages());
            if (bitmap != null) {
                // BlurKit blurs the bitmap with radius 25; a null result leaves the image view
                // unchanged.
                Bitmap blur = BlurKit.getInstance().blur(bitmap, 25);
                if (blur != null) {
                    binding.blurMediaBackdrop.setImageBitmap(blur);
                }
            }

            // Bind data movie.images.backdrops
            List<Image> backdrops = movie.images.backdrops;
            Image backdrop = backdrops.get(0);

            DownloadImageViewUtil.executeImageViewPosterImages(binding.mediaBackdrop,
                    backdrop.getOriginalImage(), R.dimen.media_height_poster);

            // Set images count
            int backdropCount = backdrops.size();
            binding.countBackdrop.setText(getContext().getString(R.string.media_count_backdrops, backdropCount));


            // Either list alone is enough to show the view; e.g. no posters but 3 backdrops shows
            // only the backdrop card.
            setVisibility(VISIBLE);
            binding.cardMediaBackdrop.setVisibility(VISIBLE);

            // Set view event of this card
            binding.cardMediaBackdrop.setOnClickListener((v) -> openBackdropPreview(movix, backdrops, v));
        } else {
            binding.cardMediaBackdrop.setVisibility(GONE);
        }
    }
}
