/*
 * Sets up a tile that shows the favorites title and icon through the inherited QuickTile fields.
 * Its view runs the base click handling and then opens the favorites screen.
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

public class MyFavoriteAnimeTile extends QuickTile {

    public MyFavoriteAnimeTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.my_favorites;
        iconRes = R.drawable.ic_favorite_white_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            public void onClick(View v) {
                // The base handler runs before navigation, so whatever QuickTileView does on click
                // happens first.
                super.onClick(v);
                ActivityHelperAnime.openMyFavorite(getContext());
            }
        };
    }
}
