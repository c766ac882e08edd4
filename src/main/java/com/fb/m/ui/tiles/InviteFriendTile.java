/*
 * Builds an invite-friends tile whose tap asks the shared Config instance to share the app to
 * social apps and then logs an Answers event; the action area is hidden.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.workchat.R;
import com.fb.m.network.model.Config;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

public class InviteFriendTile extends QuickTile {

    public InviteFriendTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.invite_friends;
        summaryRes = R.string.invite_friends_desc;
        iconRes = R.drawable.ic_people_white_24dp;

        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // Hidden after the base binding, so only the icon and text show.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                Config.getInstance().shareAppToSocial(getContext());
                // The event is logged on every tap, with no check on what the share call did.
                Answers.getInstance().logCustom(new CustomEvent("Click Invite Friends Menu Left"));
            }
        };
    }
}
