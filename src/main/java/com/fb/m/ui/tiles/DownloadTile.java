/*
 * Builds a download tile with a title and icon but no summary; the action area is hidden, and a
 * tap opens the download screen through ActivityHelper.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fb.m.ui.activities.ActivityHelper;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;

public class DownloadTile extends QuickTile {

    public DownloadTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.download;
        iconRes = R.drawable.ic_cloud_download_black_24dp;


        tileView = new QuickTileView(context, this) {

            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // Hidden once the base class has bound the action view.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Uses the context captured at construction rather than the view's own context.
                ActivityHelper.openDownload(context);
            }
        };
    }
}
