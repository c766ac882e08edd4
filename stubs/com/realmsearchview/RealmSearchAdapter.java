/*
 * Stand-in for com.realmsearchview.RealmSearchAdapter of the realm-searchview library, which the
 * registry does not serve.
 */
package com.realmsearchview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The list adapter of a {@link RealmSearchView}: its rows are {@link #realmResults}, which
 * {@link #filter(String)} fills from the typed text with the current sort key and order.
 */
public abstract class RealmSearchAdapter<T extends RealmModel, VH extends RealmSearchViewHolder> extends RecyclerView.Adapter<VH> {

    protected RealmResults<T> realmResults;
    protected String sortKey;
    protected Sort sortOrder;

    protected RealmSearchAdapter(String sortKey, Sort sortOrder) {
        this.sortKey = sortKey;
        this.sortOrder = sortOrder;
    }

    /**
     * Runs the search for the text and refreshes the list.
     */
    public abstract void filter(String input);

    public abstract VH onCreateRealmViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRealmViewHolder(VH holder, int position);

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortOrder(Sort sortOrder) {
        this.sortOrder = sortOrder;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateRealmViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindRealmViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return realmResults == null ? 0 : realmResults.size();
    }
}
