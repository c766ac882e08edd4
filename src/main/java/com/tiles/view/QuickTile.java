package com.tiles.view;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * One dashboard entry. A subclass sets the texts, the icon and the view (tileView) whose click runs
 * the tile's action.
 */
public class QuickTile {
    @StringRes
    protected int titleRes = 0;
    /**
     * 0 for no summary; summary, when set, is shown instead.
     */
    @StringRes
    protected int summaryRes = 0;
    @DrawableRes
    protected int iconRes = 0;
    protected String summary = null;
    protected QuickTileView tileView = null;

    private final Context context;
    final TileListener listener;

    public QuickTile(@NonNull Context context, TileListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }
}
