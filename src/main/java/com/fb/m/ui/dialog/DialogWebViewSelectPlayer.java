/*
 * Lists several web players in a RecyclerView and passes the tapped one to the Callback. The
 * constructor stores the activity, players, movie and callback before it calls initUI. initUI
 * builds the WebViewPlayerAdapter from those fields, so calling it earlier would hand the adapter
 * null values.
 */
package com.fb.m.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.DialogWebviewSelectPlayerBinding;
import com.fb.ads.model.WebPlayer;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.adapter.WebViewPlayerAdapter;

import core.sdk.base.dialog.BaseMaterialDialogBindView;
import core.sdk.ui.helper.LayoutManagerHelper;

import java.util.List;

import javax.annotation.Nonnull;

public class DialogWebViewSelectPlayer extends BaseMaterialDialogBindView<DialogWebviewSelectPlayerBinding> {

    private FragmentActivity activity;
    private List<WebPlayer> webPlayers;
    private Movix movix;
    private Callback callback;

    /**
     * Stays null until initUI creates it from the stored players and callback.
     */
    private WebViewPlayerAdapter adapter = null;

    public DialogWebViewSelectPlayer(@Nonnull FragmentActivity activity, @Nonnull List<WebPlayer> webPlayers, @Nonnull Movix movix, @NonNull Callback callback) {
        super(activity);
        this.activity = activity;
        this.webPlayers = webPlayers;
        this.movix = movix;
        this.callback = callback;

        initUI();
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    @Override
    protected void initBuilder() {
        // Touches outside the dialog don't close it; the close button does.
        builder.canceledOnTouchOutside(false);
    }

    @Override
    public void initUI() {
        mBinding.close.setOnClickListener(this::onCloseClick);
        adapter = new WebViewPlayerAdapter(activity, webPlayers, callback);
        mBinding.recyclerView.setLayoutManager(new LayoutManagerHelper(activity));

        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_webview_select_player;
    }

    /**
     * Receives the chosen WebPlayer; DialogSelectPlayer passes its watchWithWebView method here.
     */
    public interface Callback {
        void itemSelected(WebPlayer webPlayer);
    }
}
