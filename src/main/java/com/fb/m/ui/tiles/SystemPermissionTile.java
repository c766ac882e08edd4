/*
 * Builds a tile that, when tapped, opens the system permission screen through ApplicationUtil and
 * then logs an Answers custom event with no attributes.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;
import core.sdk.utils.ApplicationUtil;

public class SystemPermissionTile extends QuickTile {
    public SystemPermissionTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        titleRes = R.string.system_permission;
        iconRes = com.facebook.workchat.R.drawable.ic_android_black_24dp;
        // onBindActionView is not overridden here, so the action area keeps whatever the base
        // QuickTileView shows.
        tileView = new QuickTileView(context, this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);

                ApplicationUtil.openSystemPermission(context);
                Answers.getInstance().logCustom(new CustomEvent("Open System Permission"));
            }
        };
    }
}
