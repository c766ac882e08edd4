package com.tiles.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Tile with an on/off switch as the first child of its action area. A tap on the row flips the
 * switch; each change by the user reaches onCheckChanged.
 */
public class SwitchTileView extends QuickTileView {

    private SwitchCompat switchView;
    /**
     * True while setChecked changes the switch, so that change is not reported back.
     */
    private boolean silent = false;

    public SwitchTileView(@NonNull Context context) {
        super(context, null);
    }

    @Override
    protected void onBindActionView(RelativeLayout actionView) {
        super.onBindActionView(actionView);
        switchView = new SwitchCompat(getContext());
        actionView.addView(switchView, 0);
    }

    /**
     * The listener is attached once the subclass has set the switch's first state, so that state
     * is not reported as a change.
     */
    @Override
    void bind(QuickTile tile) {
        super.bind(tile);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!silent) onCheckChanged(isChecked);
        });
    }

    protected void onCheckChanged(boolean isChecked) {
    }

    /**
     * Sets the switch without calling onCheckChanged.
     */
    public void setChecked(boolean checked) {
        if (switchView == null) return;
        silent = true;
        switchView.setChecked(checked);
        silent = false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (switchView != null) switchView.toggle();
    }
}
