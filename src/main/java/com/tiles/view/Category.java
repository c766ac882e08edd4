package com.tiles.view;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of tiles under one header. A titleRes of 0 shows no header.
 */
public class Category {
    @StringRes
    public int titleRes = 0;
    final List<QuickTile> tiles = new ArrayList<>();

    public void addTile(QuickTile tile) {
        tiles.add(tile);
    }
}
