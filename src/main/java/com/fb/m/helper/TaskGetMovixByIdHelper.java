/*
 * Fetches movies by ID through TaskMovixByIds and routes a successful result three ways. The
 * movies are cached in Realm via MovixDatabaseHelper, a MovixByDeepLinkEventBus is posted when the
 * caller names SplashScreenActivity, and the optional RequestCallback receives each step. On error
 * the same splash check posts an ERROR event with a null list. The CompositeDisposable is created
 * per call and is not returned to the caller.
 */
package com.fb.m.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fb.m.callback.RequestCallback;
import com.fb.m.eventbus.MovixByDeepLinkEventBus;
import com.fb.m.network.request.RequestMovixByIds;
import com.fb.m.network.response.ResponseMovix;
import com.fb.m.network.task.TaskMovixByIds;
import com.fb.m.ui.activities.SplashScreenActivity;

import core.logger.Log;
import core.sdk.eventbus.EnumEventBus;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class TaskGetMovixByIdHelper {

    /**
     * className is matched against SplashScreenActivity's simple name; a null or different value
     * skips the event posts, but the results are still cached and the callback is still invoked.
     */
    public static void execute(@NonNull Context context, @NonNull RequestMovixByIds requestMovixByIds, @Nullable final String className, @Nullable final RequestCallback<RequestMovixByIds, Response, ResponseMovix> requestCallback) {

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        TaskMovixByIds taskMovixByIds = new TaskMovixByIds(requestMovixByIds);

        compositeDisposable.add(
                taskMovixByIds.start(taskMovixByIds.new SimpleObserver() {
                    @Override
                    public void onReceiveResult(RequestMovixByIds request, Response response) throws Exception {
                        super.onReceiveResult(request, response);

                        if (response.isSuccessful()) {
                            ResponseMovix responseMovix = getResponseObject();
                            // An empty result list passes this check: MovixDatabaseHelper then
                            // saves nothing, yet the splash screen still receives SUCCESS with an
                            // empty list.
                            if (responseMovix != null && responseMovix.getResult() != null && responseMovix.getResult() != null) {

                                // The save is synchronous and comes before the event post, so
                                // listeners reacting to SUCCESS can already read these movies from
                                // Realm.
                                MovixDatabaseHelper.execute(responseMovix.getResult());

                                if (!TextUtils.isEmpty(className) && className.equals(SplashScreenActivity.class.getSimpleName())) {
                                    MovixByDeepLinkEventBus movixByDeepLinkEventBus = new MovixByDeepLinkEventBus(EnumEventBus.SUCCESS, responseMovix.getResult());
                                    EventBus.getDefault().post(movixByDeepLinkEventBus);
                                }
                            }
                        }

                        // The callback fires for successful and unsuccessful responses alike, with
                        // whatever getResponseObject returns, which may be null.
                        if (requestCallback != null) {
                            requestCallback.onReceiveResult(request, response, getResponseObject());
                        }
                    }

                    @Override
                    public void onNext(Response response) {
                        // onNext only forwards to the callback; caching and event posting happen
                        // in onReceiveResult.
                        if (requestCallback != null) {
                            requestCallback.onNext(response, getResponseObject());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(throwable);

                        // The ERROR event carries a null movie list, so listeners must not assume
                        // a list is present.
                        if (!TextUtils.isEmpty(className) && className.equals(SplashScreenActivity.class.getSimpleName())) {
                            MovixByDeepLinkEventBus movixByDeepLinkEventBus = new MovixByDeepLinkEventBus(EnumEventBus.ERROR, null);
                            EventBus.getDefault().post(movixByDeepLinkEventBus);
                        }

                        if (requestCallback != null) {
                            requestCallback.onError(throwable);
                        }
                    }
                })
        );
    }
}
