/*
 * An observer for the favorite-status network task that overrides only onError, logging the
 * failure. The qualified super call binds it to the task as its enclosing instance.
 */
package com.fb.m.services;

import com.fb.m.network.task.TaskMovixFavorite;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

class FavoriteObserver extends BaseNetwork.SimpleObserver {

  final MovixFavoriteIntentService service;

  /*package*/ FavoriteObserver(MovixFavoriteIntentService service,
                               TaskMovixFavorite taskFavorite) {
    taskFavorite.super();
    this.service = service;
  }

  @Override
  public void onError(Throwable e) {
    Log.e(e);
  }
}
