/*
 * Lays out a list row in code inside a RelativeLayout: a 24 dp icon at the start, an action area
 * at the end, and a vertical title and summary column placed between them by id rules. bind copies
 * a QuickTile's icon and texts into the row and asks onBindActionView to refill the action area,
 * and the row is its own click listener.
 */
package com.tiles.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Row of a dashboard: icon, title, summary and an action area on the right. The whole row is
 * clickable; a click reports the tile to its listener, and subclasses run the tile's action after
 * calling super.
 */
public class QuickTileView extends RelativeLayout implements View.OnClickListener {

    private final ImageView icon;
    private final TextView title;
    private final TextView summary;
    private final RelativeLayout actionView;
    /**
     * The tile from the constructor or the latest bind; onClick reports this one, and it may be
     * null.
     */
    private QuickTile tile;

    public QuickTileView(@NonNull Context context, QuickTile tile) {
        super(context);
        this.tile = tile;
        // 16 dp at the sides, 12 dp above and below; at density 2.0 that is 32 and 24 px, with a
        // 56 dp (112 px) minimum height.
        int padding = dp(16);
        setPadding(padding, dp(12), padding, dp(12));
        setMinimumHeight(dp(56));
        TypedValue background = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            setBackgroundResource(background.resourceId);
        }

        icon = new ImageView(context);
        // Generated ids let the text column's END_OF and START_OF rules point at the icon and the
        // action area.
        icon.setId(View.generateViewId());
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.addRule(CENTER_VERTICAL);
        addView(icon, iconParams);

        actionView = new RelativeLayout(context);
        actionView.setId(View.generateViewId());
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        actionParams.addRule(ALIGN_PARENT_END);
        actionParams.addRule(CENTER_VERTICAL);
        addView(actionView, actionParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(title);
        summary = new TextView(context);
        summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        summary.setAlpha(0.7f);
        texts.addView(summary);
        // The MATCH_PARENT width is narrowed by the END_OF and START_OF rules to the gap between
        // icon and action area, less the 24 dp start margin.
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(END_OF, icon.getId());
        textParams.addRule(START_OF, actionView.getId());
        textParams.addRule(CENTER_VERTICAL);
        textParams.setMarginStart(dp(24));
        addView(texts, textParams);

        setOnClickListener(this);
    }

    /**
     * The int cast drops the fraction, e.g. 16 dp at density 1.5 is 24 px and 1 dp at 0.75 is 0
     * px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows the tile's icon and texts and lets the view fill its action area.
     */
    void bind(QuickTile tile) {
        this.tile = tile;
        if (tile.iconRes != 0) icon.setImageResource(tile.iconRes);
        if (tile.titleRes != 0) title.setText(tile.titleRes);
        // Text in summary wins over summaryRes; an empty string counts as unset, and with neither
        // the text is cleared.
        if (!TextUtils.isEmpty(tile.summary)) {
            summary.setText(tile.summary);
        } else if (tile.summaryRes != 0) {
            summary.setText(tile.summaryRes);
        } else {
            summary.setText(null);
        }
        // With no summary the column holds only the title, which is then centred vertically in the
        // row.
        summary.setVisibility(TextUtils.isEmpty(summary.getText()) ? GONE : VISIBLE);
        actionView.removeAllViews();
        onBindActionView(actionView);
    }

    protected void onBindActionView(RelativeLayout actionView) {
    }

    @Override
    public void onClick(View v) {
        if (tile != null && tile.listener != null) tile.listener.onTileClick(tile);
    }
}
