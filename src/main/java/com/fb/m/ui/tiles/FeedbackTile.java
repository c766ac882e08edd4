/*
 * Builds a feedback tile that, when tapped, reads the feedback contact from the app configuration
 * and opens it with a dialog; the action area is hidden.
 */
package com.fb.m.ui.tiles;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.workchat.R;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.FollowLink;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

public class FeedbackTile extends QuickTile {

    public FeedbackTile(@NonNull Fragment fragment, TileListener listener) {
        super(fragment.getContext(), listener);
        titleRes = R.string.feedback;
        summaryRes = R.string.tell_us_your_suggestions;
        iconRes = R.drawable.ic_feedback_black_24dp;


        tileView = new QuickTileView(getContext(), this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Read at tap time, so a configuration loaded after the tile is built is still
                // used.
                FollowLink feedbackContact = Config.getInstance().getApp().getFeedbackContact();
                // With no feedback contact configured, the tap does nothing beyond the base click
                // handling.
                if (feedbackContact != null) {
                    // The feedback icon comes from the core SDK resources, not from the app's own
                    // R class imported above.
                    feedbackContact.actionFollowWithDialog(getContext(), core.sdk.R.drawable.ic_baseline_feedback_24);
                }
            }
        };

    }
}
