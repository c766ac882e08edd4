/*
 * Builds the About tile for a tile list: its summary shows the version label followed by the app
 * version, its action area is hidden, and tapping it opens the about-app dialog.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fb.m.ui.dialog.DialogAboutApp;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;
import core.sdk.utils.ApplicationUtil;

public class AppVersionTile extends QuickTile {

    public AppVersionTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        // Joined with a single space, so the summary reads as the localized version label and then
        // the value from getVersionApp.
        String summary = context.getString(R.string.version) + " " + ApplicationUtil.getVersionApp(context);
        titleRes = R.string.about;
        this.summary = summary;
        iconRes = R.drawable.ic_info_outline_black_24dp;

        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // Hidden after the base binding, so the tile shows no action widget.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                DialogAboutApp aboutApplicationDialog = new DialogAboutApp(getContext());
                aboutApplicationDialog.show();
            }
        };
    }
}
