/*
 * Builds a tile that invites the user to follow the Facebook page; the action area is hidden, and
 * a tap hands the context to Config.likePage.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.fb.m.network.model.Config;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

public class FollowFacebookPageTile extends QuickTile {

    public FollowFacebookPageTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.follow_facebook_page;
        summaryRes = R.string.follow_facebook_page_desc;
        iconRes = R.drawable.ic_facebook_24dp;

        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // Hidden after the base binding, so the row shows only the icon and text.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // This is a static helper on Config, so unlike the other tiles here it does not go
                // through Config.getInstance.
                Config.likePage(context);
            }
        };
    }
}
