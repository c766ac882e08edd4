/*
 * Builds a tile that opens the notification screen when tapped. Its title comes from the core SDK
 * strings and its icon from the app's drawables. Its view hides the action area that QuickTileView
 * binds.
 */
package com.fb.a.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fb.a.ui.activities.ActivityHelperAnime;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;

public class NotificationAnimeTile extends QuickTile {

    public NotificationAnimeTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.notification;
        // This name is fully qualified because the imported R here is core.sdk.R, which supplies
        // only the title.
        iconRes = com.facebook.workchat.R.drawable.ic_notifications_black_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // This runs after the base binding, so it overrides any visibility the base sets.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // This uses the constructor's context parameter, captured by the anonymous class,
                // not the view's getContext.
                ActivityHelperAnime.openNotification(context);
            }
        };
    }
}
