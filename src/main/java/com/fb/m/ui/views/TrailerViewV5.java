/*
 * Provides a horizontal trailer strip filled only from outside. setupUI attaches an adapter, and
 * addMoreTrailer then merges TMDB videos into it while skipping ids it already holds. Unlike
 * TrailerView, it starts no network request and takes no callback. The view stays hidden until at
 * least one trailer is present.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.workchat.databinding.LayoutTrailerBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Trailer;
import com.fb.m.ui.adapter.TrailerAdatper;
import com.uwetrottmann.tmdb2.entities.Movie;
import com.uwetrottmann.tmdb2.entities.Videos;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TrailerViewV5 extends FrameLayout {

    /**
     * The adapter is null until setupUI runs, so addMoreTrailer must not be called before setupUI.
     */
    private TrailerAdatper adapter;
    private LayoutTrailerBinding binding;

    public TrailerViewV5(@NonNull Context context) {
        super(context);
        initView();
    }

    public TrailerViewV5(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TrailerViewV5(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The view is hidden at runtime until trailers are added, and left visible in the layout
     * editor preview.
     */
    private void initView() {
        binding = LayoutTrailerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            this.setVisibility(GONE);
        }
    }

    /**
     * A movie without videos or results leaves the strip unchanged, including its visibility.
     */
    public void addMoreTrailer(Movie data) {
        if (data.videos != null && data.videos.results != null) {
            List<Trailer> trailerList = new ArrayList<>();
            for (Videos.Video v : data.videos.results) {
                trailerList.add(new Trailer(v));
            }
            appendTrailers(trailerList);
        }
    }

    /**
     * An incoming trailer is skipped when its id matches an existing item. For example, with ids 1
     * and 2 present and 2 and 3 incoming, only 3 is appended.
     */
    private void appendTrailers(List<Trailer> data) {
        boolean isRepeat;
        for (Trailer d : data) {
            isRepeat = false;
            for (Trailer t : adapter.getObjects()) {
                if (t.getId().equals(d.getId())) {
                    isRepeat = true;
                }
            }
            if (!isRepeat) {
                adapter.addItem(d);
            }
        }
        adapter.notifyDataSetChanged();

        // Visibility follows the final item count, so an empty adapter keeps the strip hidden.
        setVisibility(adapter.getItemCount() == 0 ? GONE : VISIBLE);
    }

    /**
     * Sets up only the horizontal layout and the adapter. Content arrives later through
     * addMoreTrailer.
     */
    public void setupUI(@Nonnull final BaseFragment fragment) {
        adapter = new TrailerAdatper(fragment);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }
}
