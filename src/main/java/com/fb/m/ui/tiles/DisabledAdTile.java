/*
 * Builds a tile for turning off ads that reuses the donation description as its summary and, when
 * tapped, opens the billing screen through ActivityHelper. Unlike most tiles here, it leaves the
 * action view as the base class binds it.
 */
package com.fb.m.ui.tiles;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fb.m.ui.activities.ActivityHelper;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;

public class DisabledAdTile extends QuickTile {

    public DisabledAdTile(@NonNull Fragment fragment, TileListener listener) {
        // Both the tile and its view take the fragment's current context.
        super(fragment.getContext(), listener);
        titleRes = R.string.disabledAd;
        summaryRes = R.string.donateDesc;
        iconRes = R.drawable.ic_shop_white_24dp;


        tileView = new QuickTileView(fragment.getContext(), this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ActivityHelper.openBillingDisabledAd();
            }
        };
    }
}
