package com.fb.m.ui.fragments;

import androidx.annotation.NonNull;

import com.fb.m.ui.tiles.NotificationMoviesTile;
import com.fb.m.ui.tiles.SystemPermissionTile;
import com.tiles.view.Category;
import com.tiles.view.DashboardFragment;
import com.tiles.view.QuickTile;
import com.tiles.view.TileListener;

import core.logger.Log;

import java.util.List;

/**
 * A dashboard of two categories with one tile each. This fragment is the click listener for both
 * tiles.
 */
public class ChildSettingFragment extends DashboardFragment implements TileListener {

  @Override protected void onCreateDashCategories(final List<Category> categories) {
    // The base class runs first, so these two categories are appended after any it adds.
    super.onCreateDashCategories(categories);

    final Category systemCategory1 = new Category();
    systemCategory1.addTile(new NotificationMoviesTile(getContext(), this));

    final Category systemCategory2 = new Category();
    systemCategory2.addTile(new SystemPermissionTile(getContext(), this));

    categories.add(systemCategory1);
    categories.add(systemCategory2);
  }

  @Override public void onTileClick(@NonNull QuickTile quickTile) {
    // Tile clicks are only logged.
    Log.d("OnTileClick:" + quickTile);
  }
}
