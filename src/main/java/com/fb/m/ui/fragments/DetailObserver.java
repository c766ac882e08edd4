/*
 * Handles the reply to the detail request started by DetailV9Fragment.loadDetail. Either outcome
 * stops the pull-to-refresh spinner. A successful body replaces the fragment's movix, caches it in
 * Realm, then rebinds the detail views, starts the TMDB lookup and fills the related list, in that
 * order.
 */
package com.fb.m.ui.fragments;

import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.model.Movix;
import com.fb.m.network.response.ResponseDetailV5;
import com.fb.m.network.task.TaskDetailV6;
import com.fb.m.ui.views.RecyclerRelatedMoviesView;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;
import core.sdk.realm.RealmDAO;

import retrofit2.Response;

class DetailObserver extends BaseNetwork.SimpleObserver {
    final DetailV9Fragment fragment;

    /**
     * task.super() is a qualified superclass constructor call: SimpleObserver is an inner class of
     * BaseNetwork, so the task passed in becomes this observer's enclosing instance.
     */
    DetailObserver(DetailV9Fragment fragment, TaskDetailV6 task) {
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        fragment.mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        fragment.mBinding.swipeRefreshLayout.setRefreshing(false);
        if (result.isSuccessful()) {
            ResponseDetailV5 responseDetailV5 = (ResponseDetailV5) getResponseObject();
            if (responseDetailV5 == null || responseDetailV5.getResult() == null) {
                return;
            }
            final Movix movix = responseDetailV5.getResult();
            if (movix != null) {
                fragment.movix = movix;
                // The server copy goes into the same MovixSearchRealm store that
                // DetailV9Fragment.onCreate reads by id, so a later opening of this title starts
                // with these details; the DAO is closed right after the single write.
                RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
                realmDAO.saveOrUpdate(new MovixSearchRealm(fragment.movix));
                realmDAO.close();

                fragment.updateUI();
                // start load image here
                fragment.loadTMDB();

                //  call related
                RecyclerRelatedMoviesView relatedMoviesView = fragment.mBinding.related;
                relatedMoviesView.setup(fragment, fragment.movix);
            }
        }
    }
}
