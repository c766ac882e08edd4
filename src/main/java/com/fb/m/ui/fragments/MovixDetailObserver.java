/*
 * Handles the TaskDetailV6 response for DetailReviewFragment. On a successful response with a
 * non-null result, it replaces the fragment's Movix, saves it to Realm so a later onCreate can
 * merge it, and redraws the fragment. Errors and unsuccessful responses are only logged or
 * ignored, so the screen keeps its current data.
 */
package com.fb.m.ui.fragments;

import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.model.Movix;
import com.fb.m.network.response.ResponseDetailV5;
import com.fb.m.network.task.TaskDetailV6;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;
import core.sdk.realm.RealmDAO;

import retrofit2.Response;

class MovixDetailObserver extends BaseNetwork.SimpleObserver {
  final DetailReviewFragment fragment;

  MovixDetailObserver(DetailReviewFragment fragment, TaskDetailV6 mTaskDetail) {
    // SimpleObserver is an inner class of BaseNetwork, so it needs an enclosing instance. This
    // call binds it to mTaskDetail.
    mTaskDetail.super();
    this.fragment = fragment;
  }

  @Override
  public void onError(Throwable e) {
    Log.i("LOG >> onError >> result : " + e);
  }

  @Override
  public void onNext(Response response) {
    Log.i("LOG >> onNext >> result : " + response);

    if (response.isSuccessful()) {
      final ResponseDetailV5 responseDetailV5 = (ResponseDetailV5) getResponseObject();
      if (responseDetailV5 != null && responseDetailV5.getResult() != null) {
        final Movix movixNew = responseDetailV5.getResult();
        if (movixNew != null) {
          DetailReviewFragment.setMovix(fragment, movixNew);

          final RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
          // Built from the fragment's movix after setMovix, so what is stored is the freshly
          // fetched result.
          final MovixSearchRealm movixSearchRealm = new MovixSearchRealm(DetailReviewFragment.getMovix(fragment));
          realmDAO.saveOrUpdate(movixSearchRealm);
          realmDAO.close();

          DetailReviewFragment.refreshUi(fragment);
        }
      }
    }
  }
}
