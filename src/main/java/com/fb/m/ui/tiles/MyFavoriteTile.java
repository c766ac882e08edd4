/*
 * Builds a favorites tile that, when tapped, assembles a QueryMovix for records whose favorite
 * field is true, sorts them by order in descending order, and opens the more-movies screen with
 * that query.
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

public class MyFavoriteTile extends QuickTile {

    public MyFavoriteTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.my_favorites;
        iconRes = R.drawable.ic_favorite_white_24dp;

        tileView = new QuickTileView(context, this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A new filter list and query are built on each tap, so no state carries over
                // between clicks.
                List<RealmFieldNameAndValue> realmFieldNameAndValues = new ArrayList<>();
                // Field name and value are both strings; this single filter matches the favorite
                // field against true.
                realmFieldNameAndValues.add(new RealmFieldNameAndValue("favorite", "true"));
                QueryMovix queryMovix = new QueryMovix();
                queryMovix.setSearchType("SEARCH_FAVORITE");
                queryMovix.setSortKey("order");
                // Descending on order, so higher order values come first.
                queryMovix.setSort(Sort.DESCENDING);
                queryMovix.setRealmFieldNameAndValues(realmFieldNameAndValues);
                queryMovix.setBasePredicate("");
                ActivityHelper.moreMovies(getContext(), queryMovix);
            }
        };
    }
}
