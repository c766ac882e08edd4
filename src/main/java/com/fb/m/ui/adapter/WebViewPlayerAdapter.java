/*
 * Lists WebPlayer choices for the player-selection dialog, one WebViewPlayerHolder per row. It is
 * built from an activity rather than a fragment. It hands that activity to each holder and the
 * dialog's callback to each bind, so every row is bound with both its player and that callback.
 */
package com.fb.m.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.workchat.databinding.ItemWebviewPlayerBinding;
import com.fb.ads.model.WebPlayer;
import com.fb.m.base.BaseFragment;
import com.fb.m.ui.adapter.holder.WebViewPlayerHolder;
import com.fb.m.ui.dialog.DialogWebViewSelectPlayer;

import core.sdk.base.BaseRecyclerView;

import java.util.List;

public class WebViewPlayerAdapter extends BaseRecyclerView<BaseFragment, WebViewPlayerHolder, WebPlayer> {

    @NonNull
    private DialogWebViewSelectPlayer.Callback callback;

    public WebViewPlayerAdapter(@NonNull FragmentActivity activity, List<WebPlayer> players, @NonNull DialogWebViewSelectPlayer.Callback callback) {
        super(activity);
        this.callback = callback;
        // A null list is not set, so the base class's list stays as it was.
        if (players != null) this.setObjects(players);
    }

    @Override
    public WebViewPlayerHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new WebViewPlayerHolder(activity, ItemWebviewPlayerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(WebViewPlayerHolder holder, int position) {
        holder.bind(objects.get(position), callback);
    }
}
