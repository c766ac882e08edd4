/*
 * RecyclerView adapter that shows a list of TvSeriesDetail items in the small anime card layout,
 * with each item identified by its id. Besides the base list handling it can insert an item at the
 * top, append only items whose id is not yet present, and drop an item by id. These helpers change
 * the backing list directly. addFirstItem and removeItem do not post a change notification
 * themselves.
 */
package com.fb.a.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemAnimeSmallBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.ui.adapter.holder.AnimeSmallHolder;

import core.sdk.base.BaseRecyclerView;

import java.util.List;

public class AnimeAdapter extends BaseRecyclerView<Fragment, AnimeSmallHolder, TvSeriesDetail> {

    public AnimeAdapter(@NonNull Fragment fragment, @NonNull List<TvSeriesDetail> objects) {
        super(fragment);
        setObjects(objects);
    }

    public void addFirstItem(TvSeriesDetail object) {
        // Changes the list directly without notifying, so the caller has to refresh the view
        // afterwards.
        objects.add(0, object);
    }

    /**
     * Deduplicates against the current list by id through a linear scan, so the cost is existing
     * size times incoming size. For example, with ids 1 and 2 present, an incoming list of 2 and 3
     * adds only 3.
     */
    public void addMore(List<TvSeriesDetail> list) {
        for (TvSeriesDetail item : list) {
            boolean isNew = true;
            for (TvSeriesDetail detail : objects) {
                if (item.getId().equals(detail.getId())) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                addItem(item);
            }
        }
    }

    /**
     * Removes only the first item whose id matches. The break is required because continuing a
     * for-each after removing from the list would throw ConcurrentModificationException.
     */
    public void removeItem(TvSeriesDetail object) {
        for (TvSeriesDetail item : objects) {
            if (object.getId().equals(item.getId())) {
                objects.remove(item);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeSmallHolder holder, int position) {
        holder.bind(objects.get(position));
    }

    @NonNull
    @Override
    public AnimeSmallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnimeSmallHolder(fragment, ItemAnimeSmallBinding.inflate(LayoutInflater.from(context)
                , parent, false));
    }
}
