package core.sdk.ui.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.logger.Log;

/**
 * Vertical list layout that survives an adapter changed without notification: the layout pass is
 * skipped instead of crashing with "Inconsistency detected".
 */
public class LayoutManagerHelper extends LinearLayoutManager {

    public LayoutManagerHelper(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(e);
        }
    }
}
