/*
 * Renders one web player option as a button labeled with the player's label. A tap forwards that
 * same WebPlayer to the selection callback given at bind time.
 */
package com.fb.m.ui.adapter.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.workchat.databinding.ItemWebviewPlayerBinding;
import com.fb.ads.model.WebPlayer;
import com.fb.m.base.BaseFragment;
import com.fb.m.ui.dialog.DialogWebViewSelectPlayer;

import core.sdk.base.BaseViewHolder;

public class WebViewPlayerHolder extends BaseViewHolder<BaseFragment, ItemWebviewPlayerBinding, WebPlayer> {

    public WebViewPlayerHolder(FragmentActivity activity, ItemWebviewPlayerBinding binding) {
        super(activity, binding);
    }

    /**
     * The adapter must call this two-argument bind; the callback is required and is captured in
     * each row's click listener.
     */
    public void bind(WebPlayer item, @NonNull DialogWebViewSelectPlayer.Callback callback) {
        mBinding.action.setText(item.getLabel());
        mBinding.action.setOnClickListener(v -> callback.itemSelected(item));
    }
}
