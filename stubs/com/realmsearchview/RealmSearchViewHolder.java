/*
 * Stand-in for com.realmsearchview.RealmSearchViewHolder of the realm-searchview library, which
 * the registry does not serve.
 */
package com.realmsearchview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a {@link RealmSearchView} list.
 */
public class RealmSearchViewHolder extends RecyclerView.ViewHolder {

    public RealmSearchViewHolder(View itemView) {
        super(itemView);
    }
}
