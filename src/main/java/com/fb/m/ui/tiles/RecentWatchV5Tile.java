/*
 * Builds a recently watched tile that, unlike RecentWatchTile, builds no query. After the base
 * click handling it hands the tap to ActivityHelper.openRecentWatch, and the action area stays as
 * the base view builds it.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.fb.m.ui.activities.ActivityHelper;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

public class RecentWatchV5Tile extends QuickTile {
    public RecentWatchV5Tile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        titleRes = R.string.recent_watch;
        iconRes = core.sdk.R.drawable.ic_baseline_history_24;
        tileView = new QuickTileView(context, this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);

                ActivityHelper.openRecentWatch(getContext());
            }
        };
    }
}
