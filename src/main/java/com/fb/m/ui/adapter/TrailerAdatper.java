/*
 * Binds the base class's list of Trailer objects to rows, one TrailerHolder per row, each inflated
 * from the item_trailer binding with the fragment passed through. The constructor takes no items,
 * so the list is filled through the base class.
 */
package com.fb.m.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.workchat.databinding.ItemTrailerBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Trailer;
import com.fb.m.ui.adapter.holder.TrailerHolder;

import core.sdk.base.BaseRecyclerView;

public class TrailerAdatper extends BaseRecyclerView<BaseFragment, TrailerHolder, Trailer> {

    public TrailerAdatper(@NonNull BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public TrailerHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new TrailerHolder(fragment, ItemTrailerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(TrailerHolder holder, int position) {
        holder.bind(objects.get(position));
    }

}
