/*
 * Builds a tile that sends the user to the app's store listing when tapped and records an Answers
 * custom event for the click. The action area is hidden, so only the title, summary and star icon
 * show.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;
import core.sdk.utils.ApplicationUtil;

public class RateAppTile extends QuickTile {
    public RateAppTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        titleRes = R.string.rateApp;
        summaryRes = R.string.backPressedAskRate;
        iconRes = com.facebook.workchat.R.drawable.ic_star_black_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);

                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);

                ApplicationUtil.openPlaystore(context);
                // Recorded on each tap, after the store call returns. The event carries no
                // attributes, so it only counts taps.
                Answers.getInstance().logCustom(new CustomEvent("Click Rate App Menu Left"));

            }

        };
    }
}
