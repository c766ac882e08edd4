/*
 * Builds a donation tile with the donation title and description; its action area is hidden, and a
 * tap opens the donation flow for the given fragment.
 */
package com.fb.m.ui.tiles;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fb.m.ui.activities.ActivityHelper;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;

public class DonationTile extends QuickTile {

    public DonationTile(@NonNull Fragment fragment, TileListener listener) {
        super(fragment.getContext(), listener);
        titleRes = R.string.donation;
        summaryRes = R.string.donateDesc;
        iconRes = R.drawable.ic_monetization_on_white_24dp;


        tileView = new QuickTileView(fragment.getContext(), this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // Hidden after the base binding, leaving only the icon, title and summary.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The fragment itself, not just its context, is passed on, so the donation flow is
                // opened from that fragment.
                ActivityHelper.openDonation(fragment);
            }
        };
    }
}
