/*
 * Builds a more-apps tile whose title comes from the core SDK resources while its summary and icon
 * come from the app's own resources; a tap opens the new-app screen.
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

public class NewAppTile extends QuickTile {

    public NewAppTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.menu_moreApps;
        // Fully qualified because the imported R is the core SDK one.
        summaryRes = com.facebook.workchat.R.string.more_app_desc;
        iconRes = com.facebook.workchat.R.drawable.ic_android_black_24dp;

        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // Hidden after the base binding.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                ActivityHelper.openNewApp(context);
            }
        };

    }
}
