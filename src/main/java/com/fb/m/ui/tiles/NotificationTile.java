/*
 * Builds a plain tile with the notification title and icon and a hidden action area. When tapped,
 * it runs the base click handling and then opens the notification screen through ActivityHelper.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fb.m.ui.activities.ActivityHelper;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;

public class NotificationTile extends QuickTile {

    public NotificationTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        titleRes = R.string.notification;
        iconRes = com.facebook.workchat.R.drawable.ic_notifications_black_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);

                // Set to GONE rather than INVISIBLE, so the hidden area takes no width and the row
                // shows only the title and icon.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);

                ActivityHelper.openNotification(context);
            }
        };
    }
}
