/*
 * Feeds a list of Movix items into a RecyclerView. Every row is drawn with one of four holder
 * layouts, picked by the layout id given at construction. The list lives in the base class's
 * objects field. addMore and removeItem match items by getId rather than by object identity, so
 * addMore never re-adds a movie whose id is already listed. Each holder gets the owning fragment
 * and binds one Movix per row.
 */
package com.fb.m.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ItemMovixBigBinding;
import com.facebook.workchat.databinding.ItemMovixCarouselBinding;
import com.facebook.workchat.databinding.ItemMovixSmallBinding;
import com.facebook.workchat.databinding.ItemMovixVerticalBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.adapter.holder.MovixBigHolder;
import com.fb.m.ui.adapter.holder.MovixCarouselHolder;
import com.fb.m.ui.adapter.holder.MovixSmallHolder;
import com.fb.m.ui.adapter.holder.MovixVerticalHolder;

import core.sdk.base.BaseRecyclerView;
import core.sdk.base.BaseViewHolder;

import java.util.List;

public class MovixAdapter extends BaseRecyclerView<BaseFragment, BaseViewHolder, Movix> {

    /**
     * Layout resource id that picks the holder class for every row; it must be one of the four
     * item_movix layouts handled in onCreateViewHolder.
     */
    @LayoutRes
    private int mLayout;

    public MovixAdapter(@NonNull BaseFragment fragment, @LayoutRes int layout, @NonNull List<Movix> movies) {
        super(fragment);
        this.mLayout = layout;
        if (movies != null) this.setObjects(movies);
    }

    public void addFirstItem(Movix movix) {
        // Inserts at index 0, shifting every existing item down by one position.
        objects.add(0, movix);
    }

    public void addMore(List<Movix> movies) {
        for (Movix m : movies) {
            boolean add = true;

            // Skips any incoming movie whose id equals the id of an item already in objects.
            for (Movix o : objects)
                if (m.getId().equals(o.getId())) {
                    add = false;
                    break;
                }

            if (add) addItem(m);
        }
    }

    public void removeItem(Movix movix) {
        // Removes only the first item with a matching id, and returns right after the remove so
        // the for-each loop never advances over the changed list.
        for (Movix o : objects)
            if (movix.getId().equals(o.getId())) {
                objects.remove(o);
                return;
            }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: the constructor's layout id decides the holder, so every row shares
        // one holder class, and any other id returns null.
        switch (this.mLayout) {
            case R.layout.item_movix_big:
                return new MovixBigHolder(fragment, ItemMovixBigBinding.inflate(LayoutInflater.from(context), parent, false));
            case R.layout.item_movix_carousel:
                return new MovixCarouselHolder(fragment, ItemMovixCarouselBinding.inflate(LayoutInflater.from(context), parent, false));
            case R.layout.item_movix_small:
                return new MovixSmallHolder(fragment, ItemMovixSmallBinding.inflate(LayoutInflater.from(context), parent, false));
            case R.layout.item_movix_vertical:
                return new MovixVerticalHolder(fragment, ItemMovixVerticalBinding.inflate(LayoutInflater.from(context), parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(objects.get(position));
    }

}
