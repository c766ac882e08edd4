/*
 * Builds the privacy policy tile with its action area hidden. When tapped, it runs the base click
 * handling and then passes the hosting activity's support fragment manager to
 * ActivityHelper.openTerm.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fb.m.ui.activities.ActivityHelper;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.R;

public class TermTile extends QuickTile {
    public TermTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        titleRes = R.string.privacy_policy;
        iconRes = com.facebook.workchat.R.drawable.ic_chrome_reader_mode_black_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);

                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);

                // The tile's context must be a FragmentActivity, because this cast is what
                // supplies the fragment manager. Any other context fails here with a
                // ClassCastException.
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                ActivityHelper.openTerm(context, fragmentManager);
            }
        };
    }
}
