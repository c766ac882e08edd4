/*
 * Binds the trailer strip to the result of a movie-detail request. The observer is created by
 * TrailerView.setupUI and receives the request's outcome. On success it stores the detail's search
 * entry, reports the IMDb id or an error to the callback, and fills or hides the trailer list. On
 * a failure or an empty result it hides the view and reports an error.
 */
package com.fb.m.ui.views;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fb.m.network.model.Detail;
import com.fb.m.network.model.Movix;
import com.fb.m.network.response.ResponseDetail;
import com.fb.m.network.task.TaskDetail;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

/**
 * The observer holds the view, the callback and the requested item, so that a reply can update the
 * screen without looking them up again.
 */
class DetailObserver extends BaseNetwork.SimpleObserver {

    final TrailerView trailerView;

    final Movix movix;
    final TrailerView.Callback callback;

    /**
     * The task is taken as a separate argument because SimpleObserver is an inner class of
     * BaseNetwork and needs an enclosing instance.
     */
    DetailObserver(TrailerView trailerView, @NonNull TaskDetail task, TrailerView.Callback callback, Movix movix) {
        // A qualified superclass constructor call makes the given task the enclosing instance of
        // this observer.
        task.super();
        this.trailerView = trailerView;
        this.callback = callback;
        this.movix = movix;
    }

    /**
     * A transport-level failure hides the strip and reports one error to the callback.
     */
    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);

        trailerView.setVisibility(View.GONE);
        callback.onError();
    }

    /**
     * The result is read through getResponseObject() rather than from the response argument, and
     * it is cast to ResponseDetail.
     */
    @Override
    public void onNext(Response response) {
        Log.i("LOG >> onNext >> result : " + response);

        if (response.isSuccessful()) {
            ResponseDetail apiResult = (ResponseDetail) getResponseObject();
            if (apiResult != null) {
                if (apiResult.getResult() != null) {
                    Detail detail = apiResult.getResult();

                    // saveMovixSearch checks for null on its own, so it can be called before the
                    // detail null check below.
                    trailerView.saveMovixSearch(detail);

                    if (detail != null) {
                        String imdb = detail.getImdb();
                        // An id counts as usable only when it is non-empty and starts with "tt".
                        // For example, "tt0111161" goes to getImdb, while "" or "0111161" goes to
                        // onError.
                        if (TextUtils.isEmpty(imdb) || !imdb.startsWith("tt")) {
                            callback.onError();
                        } else {
                            callback.getImdb(detail, movix.getId(), imdb);
                        }

                        // Trailers are handled apart from the IMDb outcome, so the strip can
                        // become visible even after onError has been reported above.
                        if (detail.getTrailers().size() > 0) {
                            // Clearing first makes the list a full replacement rather than an
                            // append.
                            trailerView.getAdapter().clear();
                            trailerView.getAdapter().setObjects(detail.getTrailers());
                            trailerView.getAdapter().notifyDataSetChanged();

                            trailerView.setVisibility(View.VISIBLE);
                            return;
                        }

                        // The callback has already been told above, so only hide the view.
                        trailerView.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }

        // Every path that does not return above ends here: an unsuccessful response or a missing
        // result.
        trailerView.setVisibility(View.GONE);

        // This point is reached only on a non-2xx response, a null response object or a null
        // result, so the callback gets one onError here.
        callback.onError();
    }

}
