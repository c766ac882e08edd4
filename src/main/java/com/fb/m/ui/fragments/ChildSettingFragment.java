/*
 * Builds a settings dashboard from two categories, one holding a notification tile and one a
 * system permission tile, with this fragment as the listener for both. Tile clicks are only
 * logged.
 */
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

public class ChildSettingFragment extends DashboardFragment implements TileListener {

  @Override protected void onCreateDashCategories(final List<Category> categories) {
    super.onCreateDashCategories(categories);

    final Category notificationCategory = new Category();
    notificationCategory.addTile(new NotificationMoviesTile(getContext(), this));

    final Category permissionCategory = new Category();
    permissionCategory.addTile(new SystemPermissionTile(getContext(), this));

    // The two categories go after whatever the superclass already added, with notifications first
    // and permissions second.
    categories.add(notificationCategory);
    categories.add(permissionCategory);
  }

  @Override public void onTileClick(@NonNull QuickTile quickTile) {
    Log.d("OnTileClick:" + quickTile);
  }
}
