/*
 * A background service that sends a saved item's favorite state to the server. start() puts the
 * item id in the intent. onHandleIntent loads the matching MovixSearchRealm record from Realm and
 * starts a TaskMovixFavorite with its Movix object. An empty id or a missing record ends the work
 * with no request, and request failures are only logged by FavoriteObserver.
 */
package com.fb.m.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.request.RequestMovixFavorite;
import com.fb.m.network.task.TaskMovixFavorite;

import core.logger.Log;
import core.sdk.base.BaseIntentService;
import core.sdk.realm.RealmDAO;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nonnull;

public class MovixFavoriteIntentService extends BaseIntentService {

  public MovixFavoriteIntentService() {
    super(MovixFavoriteIntentService.class.getName());
  }

  /* This will notify to server favorite status in Movix object */
  public static void start(Context context, @Nonnull String movixId) {

    Intent intent = new Intent(context, MovixFavoriteIntentService.class);
    intent.putExtra("Movix_ID", movixId);
    context.startService(intent);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    Log.i("LOG >> intent : " + intent);
    if (intent != null) {
      String movixId = intent.getStringExtra("Movix_ID");

      // An empty or absent id stops here, before any database access.
      if (!TextUtils.isEmpty(movixId)) {
        // Find MovixSearchRealm object in database
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixSearchRealm = realmDAO.findById(movixId);

        // No matching record means nothing is sent.
        if (movixSearchRealm != null) {
          CompositeDisposable compositeDisposable = new CompositeDisposable();

          RequestMovixFavorite requestFavorite = new RequestMovixFavorite(movixSearchRealm.getMovix());
          TaskMovixFavorite taskFavorite = new TaskMovixFavorite(requestFavorite);
          // The disposable is local to this call, and the observer receives the task as its
          // enclosing instance.
          compositeDisposable.add(taskFavorite.start(new FavoriteObserver(this, taskFavorite)));
        }
      }
    }
  }
}
