/*
 * Plays a single trailer in a bottom sheet using an embedded YouTube player, with a banner ad
 * underneath. The trailer travels through the arguments bundle under the "Trailer" key, set by
 * newInstance and read in setupUI. Once the player reports ready, it loads that trailer's id from
 * the start.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentTrailerBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Trailer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import core.logger.Log;
import core.sdk.base.BaseBottomSheetDialogFragment;

public class TrailerFragment extends BaseBottomSheetDialogFragment<FragmentTrailerBinding> {

    public TrailerFragment() {
    }

    public static TrailerFragment newInstance(@NonNull Trailer trailer) {
        TrailerFragment fragment = new TrailerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Trailer", trailer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_trailer;
    }

    @Override
    public void logScreenView() {

    }


    @Override
    public void loadAds() {
        // Banner placement uses the shared ad-place config.
        AdPlaceBilling.loadBottomAd(getContext(), binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the fragment is destroyed so it frees its resources.
        binding.youtubePlayerView.release();
    }

    @Override
    public void setupUI() {
        Trailer trailer = (Trailer) getArguments().getSerializable("Trailer");
        Log.i("trailer : " + trailer);

        // Registering the view as a lifecycle observer lets the player follow the fragment's
        // lifecycle events.
        getLifecycle().addObserver(binding.youtubePlayerView);

        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                String videoId = trailer.getId();
                // The second argument is the start time in seconds, so playback begins at 0.
                youTubePlayer.loadVideo(videoId, 0);
            }


            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                Log.i(state);
            }
        });
    }
}
