package com.fb.m.callback;

import core.sdk.network.response.BaseResponse;

import io.reactivex.annotations.NonNull;

import retrofit2.Response;

/**
 * Request callback
 */

public abstract class RequestCallback<D, R extends Response, C extends BaseResponse> {

    /**
     * Receive result
     */
    public void onReceiveResult(@NonNull final D data, @NonNull final R response, final C responseObject) {
    }

    /**
     * Receive result
     */
    public void onNext(@NonNull final R response, C responseObject) {
    }

    /**
     * Receive error
     */
    public void onError(@NonNull final Throwable throwable) {
    }
}
