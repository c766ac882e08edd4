/*
 * Lists Download entries for the download screen, followed by one footer row whenever the list is
 * non-empty. View type 0 marks the footer at position data.size() and type 1 marks a download row;
 * only download rows are bound. Progress events are matched to rows by id through getPosition,
 * which both the update and the removal methods use before touching data and notifying the view.
 */
package com.fb.m.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.databinding.ItemMovixDownloadBinding;
import com.fb.m.eventbus.DownloadingEventBus;
import com.fb.m.network.model.Download;
import com.fb.m.ui.adapter.holder.MovixDownloadHolder;
import com.fb.m.ui.fragments.DownloadFragment;

import core.sdk.base.BaseViewHolder;
import core.sdk.base.MyApplication;
import core.sdk.databinding.ItemFooterEmptyBinding;
import core.sdk.ui.adapter.holder.FooterEmptyHolder;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.util.ArrayList;
import java.util.List;

public class MovixDownloadAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private DownloadFragment fragment = null;
    private EasyMemoryMod memory = new EasyMemoryMod(MyApplication.mContext);

    protected List<Download> data = new ArrayList<>();

    public MovixDownloadAdapter(@NonNull DownloadFragment fragment) {
        this.fragment = fragment;
    }

    public void addItems(List<Download> items) {
        // Each item is inserted at its own index in items, so the batch lands at the front of data
        // in its given order, ahead of existing entries: data [X] plus items [A,B] gives [A,B,X].
        for (Download download : items) {
            int index = items.indexOf(download);
            data.add(index, download);
        }
    }

    public void clear() {
        data.clear();
    }

    public void deleteItem(int position) {
        data.remove(position);
        // Refreshes every row, which also drops the footer when the last download goes, because
        // getItemCount then returns 0.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // one extra row for the empty footer when there is data
        return data.size() != 0 ? data.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row after the last download is the footer, matching the extra count in getItemCount.
        if (position == data.size()) return 0;
        else return 1;
    }

    public Download getItem(DownloadingEventBus event) {
        int position = getPosition(event);
        return position != -1 ? data.get(position) : null;
    }

    public int getPosition(DownloadingEventBus event) {
        for (Download download : data) {
            if (download.getId().equals(event.getId())) {
                // Returns the index of the first download whose id equals the event's id; -1 below
                // means none matched.
                return data.indexOf(download);
            }
        }
        return -1;
    }

    public void notifyItemChanged(DownloadingEventBus event) {
        int position = getPosition(event);
        if (position != -1) {
            Download download = data.get(position);
            // Copies the event's status, total and progress into the stored Download before
            // notifying, so the rebound holder reads the new values.
            download.setStatus(event.getStatus());
            download.setTotal(event.getTotal());
            download.setProgress(event.getProgress());
            // Resolves to RecyclerView.Adapter's int overload, not to this event overload.
            notifyItemChanged(position);
        }
    }

    public void notifyItemRemoved(DownloadingEventBus event) {
        int position = getPosition(event);
        if (position != -1) {
            data.remove(position);
            // With the last download gone, the footer row goes too.
            notifyItemRangeRemoved(position, data.isEmpty() ? 2 : 1);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The footer holder is left unbound; download holders get the adapter, the whole list and
        // the position.
        if (holder instanceof MovixDownloadHolder) ((MovixDownloadHolder) holder).bind(this, data, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? new FooterEmptyHolder(fragment, ItemFooterEmptyBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false)) : new MovixDownloadHolder(fragment, ItemMovixDownloadBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
    }
}
