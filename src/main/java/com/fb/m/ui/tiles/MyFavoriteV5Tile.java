/*
 * Builds a favorites tile with a title and icon only; a tap goes straight to
 * ActivityHelper.openMyFavorite instead of building a query, and the action area keeps its base
 * binding.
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

public class MyFavoriteV5Tile extends QuickTile {

    public MyFavoriteV5Tile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.my_favorites;
        iconRes = R.drawable.ic_favorite_white_24dp;

        tileView = new QuickTileView(context, this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ActivityHelper.openMyFavorite(getContext());
            }
        };
    }
}
