package com.tiles.view;

import androidx.annotation.NonNull;

/**
 * Hears every tile click of a dashboard.
 */
public interface TileListener {
    void onTileClick(@NonNull QuickTile tile);
}
