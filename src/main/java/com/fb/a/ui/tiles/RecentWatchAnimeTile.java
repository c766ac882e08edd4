/*
 * Builds a tile for the recently watched list, with its title from app strings and its icon from
 * the core SDK drawables. Its view runs the base click handling and then opens the recent-watch
 * screen.
 */
package com.fb.a.ui.tiles;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.fb.a.ui.activities.ActivityHelperAnime;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

public class RecentWatchAnimeTile extends QuickTile {

    public RecentWatchAnimeTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.recent_watch;
        // This name is fully qualified because the imported R is the app's resource class, and
        // this icon is taken from core.sdk.
        iconRes = core.sdk.R.drawable.ic_baseline_history_24;
        tileView = new QuickTileView(context, this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ActivityHelperAnime.openRecentWatch(getContext());
            }
        };
    }
}
