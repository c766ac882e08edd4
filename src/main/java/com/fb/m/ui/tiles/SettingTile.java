/*
 * Builds the settings tile with a title, summary and settings icon and a hidden action area. When
 * tapped, it runs the base click handling and then opens the settings screen through
 * ActivityHelper.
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

public class SettingTile extends QuickTile {
    public SettingTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        titleRes = R.string.settings;
        summaryRes = R.string.manage_app_setting;
        iconRes = com.facebook.workchat.R.drawable.ic_settings_black_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);

                // Set to GONE rather than INVISIBLE, so the hidden action area takes no width and
                // the title and summary keep the full row.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);

                ActivityHelper.openSetting(context);
            }
        };
    }
}
