/*
 * Builds a tile that, when tapped, opens the movie list screen with a query for recently watched
 * titles. The query filters on the recent field being above zero and sorts by that same field in
 * descending order.
 */
package com.fb.m.ui.tiles;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.fb.m.dao.model.QueryMovix;
import com.fb.m.ui.activities.ActivityHelper;
import com.tiles.view.QuickTile;
import com.tiles.view.QuickTileView;
import com.tiles.view.TileListener;

import core.sdk.model.RealmFieldNameAndValue;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RecentWatchTile extends QuickTile {
    public RecentWatchTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        titleRes = R.string.recent_watch;
        iconRes = core.sdk.R.drawable.ic_baseline_history_24;
        tileView = new QuickTileView(context, this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);

                List<RealmFieldNameAndValue> realmFieldNameAndValues = new ArrayList<>();
                // The value is the string ">0", built by string concatenation, and keeps only
                // records whose recent field is greater than zero.
                realmFieldNameAndValues.add(new RealmFieldNameAndValue("recent", ">"+0));

                QueryMovix queryMovix = new QueryMovix();
                queryMovix.setSearchType("SEARCH_RECENT_WATCH");

                // Sorting descending on the same field used by the filter puts the largest recent
                // value first.
                queryMovix.setSortKey("recent");
                queryMovix.setSort(Sort.DESCENDING);
                queryMovix.setRealmFieldNameAndValues(realmFieldNameAndValues);
                ActivityHelper.moreMovies(getContext(), queryMovix);
            }
        };
    }
}
