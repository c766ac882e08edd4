/*
 * Adapter that lists related series groups in the vertical holder, one group per row.
 */
package com.fb.a.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemAnimeHorizontalViewBinding;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.ui.adapter.holder.AnimeVerticalViewHolder;

import core.sdk.base.BaseRecyclerView;

import java.util.List;

public class RelatedVerticalAdapter extends BaseRecyclerView<Fragment, AnimeVerticalViewHolder, TvSeriesGroupDetail> {

    public RelatedVerticalAdapter(@NonNull Fragment fragment, @NonNull List<TvSeriesGroupDetail> objects) {
        super(fragment);
        setObjects(objects);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeVerticalViewHolder holder, int position) {
        holder.bind(objects.get(position));
    }

    @NonNull
    @Override
    public AnimeVerticalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the horizontal item layout's binding for the vertical holder, so layout changes
        // made for the home rows also affect this list.
        return new AnimeVerticalViewHolder(fragment, ItemAnimeHorizontalViewBinding.inflate(LayoutInflater.from(context)
                , parent, false));
    }
}
