/*
 * Receives the related-movies response for RecyclerRelatedMoviesView and turns each returned group
 * into a child RecyclerMoviesView. Errors are only logged, leaving the parent as it was. The
 * parent becomes visible once a successful response holds at least one group, even if every
 * group's data proves empty and each child hides itself.
 */
package com.fb.m.ui.views;

import android.view.View;

import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.response.ResponseRelated;
import com.fb.m.network.task.TaskRelated;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class RelatedMoviesObserver extends BaseNetwork<RequestDetail, Response, ResponseRelated>.SimpleObserver {
    final RecyclerRelatedMoviesView parent;
    final BaseFragment fragment;

    RelatedMoviesObserver(RecyclerRelatedMoviesView parent, TaskRelated task, BaseFragment fragment) {
        // SimpleObserver is an inner class of the network task
        task.super();
        this.parent = parent;
        this.fragment=fragment;
    }

    @Override
    public void onError(Throwable e) {
        Log.e("LOG >> onError >> result : " + e);
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        // getResponseObject comes from the enclosing network task, so the code requires both an
        // HTTP success and a parsed body.
        if (result.isSuccessful() && getResponseObject()!=null) {
            ResponseRelated res = getResponseObject();

            if (res.getResult() != null && res.getResult().size() > 0) {

                parent.setVisibility(View.VISIBLE);

                for (MovieGroupDetail detail : res.getResult()) {
                    Log.i(detail.getLabel());
                    RecyclerMoviesView childView = new RecyclerMoviesView(fragment.getContext());
                    parent.addView(childView);
                    childView.showBlock(fragment,detail);
                }
            }
        }
    }
}
