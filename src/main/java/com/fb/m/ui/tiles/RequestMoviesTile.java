/*
 * Builds a tile that, when tapped, reads the request-movie link from the shared Config and follows
 * it through a dialog shown with a chat icon.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.FollowLink;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

public class RequestMoviesTile extends QuickTile {
    public RequestMoviesTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        titleRes = R.string.request_movies;
        iconRes = R.drawable.ic_baseline_local_movies_24;
        tileView = new QuickTileView(context, this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);

                FollowLink followLink = Config.getInstance().getRequestMovie();
                // When Config holds no link, a tap does nothing beyond the base click handling, so
                // the tile stays shown but has no effect.
                if (followLink != null)
                    followLink.actionFollowWithDialog(context, core.sdk.R.drawable.ic_baseline_chat_24);
            }
        };
    }
}
