/*
 * Shows a grid of episodes for a series, taken either from the detail's own video list or from a
 * separate episode group. Outside the layout editor the view starts hidden. It becomes visible
 * only once showEpisodes installs a grid layout and a fresh EpisodeAdapter, and missing or empty
 * data hides it instead. notifyDataSetChanged refreshes whichever adapter was installed last.
 */
package com.fb.a.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.databinding.LayoutEpisodeListVideoBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesEpisodeGroup;
import com.fb.a.ui.adapter.EpisodeAdapter;

import java.util.List;

public class EpisodeListVideoView extends FrameLayout {

    private LayoutEpisodeListVideoBinding binding = null;
    /**
     * Each showEpisodes call replaces this. It is null before the first call, which
     * notifyDataSetChanged checks for.
     */
    private EpisodeAdapter adapter = null;

    public EpisodeListVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutEpisodeListVideoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The view is hidden at runtime until data arrives, but stays visible in the layout
        // preview.
        if (!isInEditMode()) {
            setVisibility(View.GONE);
        }
    }

    private void showEpisodes(Fragment fragment, TvSeriesDetail detail, List data, int span) {
        // The grid gets at least two columns: 0 or 1 becomes 2, while 3 stays 3.
        span = span <= 1 ? 2 : span;
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), span, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new EpisodeAdapter(fragment, detail, data);
        binding.recyclerView.setAdapter(adapter);
        // The label is hidden whenever episodes are shown.
        binding.label.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    public LayoutEpisodeListVideoBinding getBinding() {
        return binding;
    }

    public void notifyDataSetChanged() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public void setupUI(Fragment fragment, TvSeriesDetail detail) {
        // The view is hidden when there is no detail, no video block, or a video count of zero or
        // less.
        if (detail == null || detail.getVideos() == null || detail.getVideos().getCountVideo() <= 0) {
            setVisibility(GONE);
            return;
        }

        final int span = detail.getVideos().getRow();
        showEpisodes(fragment, detail, detail.getVideos().getEpisodes(), span);
    }

    public EpisodeListVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setupUI(Fragment fragment, TvSeriesDetail detail, TvSeriesEpisodeGroup episodeGroup) {
        // This variant checks the size of the group's episode list directly instead of a stored
        // count. detail is passed through without a null check.
        if (episodeGroup == null || episodeGroup.getEpisodes() == null || episodeGroup.getEpisodes().size() <= 0) {
            setVisibility(GONE);
            return;
        }

        final int span = episodeGroup.getRow();
        showEpisodes(fragment, detail, episodeGroup.getEpisodes(), span);
    }

    public EpisodeListVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
