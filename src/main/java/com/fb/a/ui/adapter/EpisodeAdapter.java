/*
 * Adapter that lists the episodes of one series. It binds each row together with the watch history
 * of the series that was passed to the constructor.
 */
package com.fb.a.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemEpisodeBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesEpisode;
import com.fb.a.ui.adapter.holder.EpisodeHolder;

import core.sdk.base.BaseRecyclerView;

import java.util.List;

public class EpisodeAdapter extends BaseRecyclerView<Fragment, EpisodeHolder, TvSeriesEpisode> {

    /**
     * Supplies the shared history that every episode row is bound against.
     */
    private TvSeriesDetail detail;

    public EpisodeAdapter(@NonNull Fragment fragment, TvSeriesDetail detail
            , List<TvSeriesEpisode> episodes) {
        super(fragment);
        this.detail = detail;
        setObjects(episodes);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        // Every row receives the same history object, and the holder works out the state of each
        // episode from it.
        holder.bind(detail.getHistory(), objects.get(position));
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(fragment, ItemEpisodeBinding.inflate(LayoutInflater.from(context)
                , parent, false));
    }
}
