/*
 * Builds a tile for following the YouTube channel: a tap opens the configured channel address in a
 * web browser and logs an Answers event, while the action area stays hidden.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.workchat.R;
import com.fb.m.network.model.Config;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.utils.ApplicationUtil;

public class FollowYouTubeChannelTile extends QuickTile {

    public FollowYouTubeChannelTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.follow_youtube_channel;
        summaryRes = R.string.follow_youtube_channel_desc;
        iconRes = R.drawable.ic_youtube_24dp;

        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // Hidden after the base binding.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A null or empty channel address makes the tap do nothing, so neither the browser
                // nor the event fires.
                if (!TextUtils.isEmpty(Config.getInstance().getApp().getYoutubeChannel())) {
                    // The address is read again from the configuration rather than kept from the
                    // check above.
                    ApplicationUtil.openWebBrowser(context, Config.getInstance().getApp().getYoutubeChannel());
                    Answers.getInstance().logCustom(new CustomEvent("Open YouTube channel"));
                }
            }
        };
    }
}
