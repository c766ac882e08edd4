/*
 * Adapter for the home screen's mixed list, which can hold series groups and genre groups in one
 * Object list. getItemViewType maps each item's runtime class to a view type. onCreateViewHolder
 * turns that type into the matching holder and layout. Binding is then delegated to the holder's
 * bind, so each holder has to handle the object type it was created for.
 */
package com.fb.a.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemAnimeGenreViewBinding;
import com.facebook.workchat.databinding.ItemAnimeHorizontalViewBinding;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.network.model.TvSeriesGroupGenre;
import com.fb.a.ui.adapter.holder.AnimeGroupViewHolder;
import com.fb.a.ui.adapter.holder.AnimeHorizontalViewHolder;

import core.logger.Log;
import core.sdk.base.BaseRecyclerView;
import core.sdk.base.BaseViewHolder;

import java.util.List;

public class HomeAdapter extends BaseRecyclerView<Fragment, BaseViewHolder, Object> {

    public HomeAdapter(@NonNull Fragment fragment, @NonNull List<Object> objects) {
        super(fragment);
        setObjects(objects);
    }

    @Override
    public int getItemViewType(int position) {
        Object object = objects.get(position);

        // Type 1 is a series group, shown as a horizontal row. Type 2 is a genre group. Anything
        // else falls through to 0.
        if (object instanceof TvSeriesGroupDetail) {
            return 1;
        } else if (object instanceof TvSeriesGroupGenre) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(objects.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Logs each view type as it is created, which happens only when no holder of that type can
        // be recycled.
        Log.i(viewType);
        // Types 1 and 2 are the only cases with a holder; the values must match those returned by
        // getItemViewType.
        switch (viewType) {
            case 1:
                return new AnimeHorizontalViewHolder(fragment, ItemAnimeHorizontalViewBinding.inflate(LayoutInflater.from(context)
                        , parent, false));
            case 2:
                return new AnimeGroupViewHolder(fragment, ItemAnimeGenreViewBinding.inflate(LayoutInflater.from(context)
                        , parent, false));
        }
        return null;
    }
}
