/*
 * Downloads from a URL carried by the request rather than from a fixed endpoint: onExecute reads
 * the address from the payload and runs downloadFileWithDynamicUrlSync synchronously, with the
 * reply declared as ResponseMovix.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestFileDownload;
import com.fb.m.network.response.ResponseMovix;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskFileDownload extends BaseTask<RequestFileDownload, Response, ResponseMovix> {
    public TaskFileDownload(RequestFileDownload request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovix.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestFileDownload data, String token) throws Exception {
        // A null payload makes data.getUrl() throw NullPointerException before any network call is
        // made.
        return mRetrofit.create(MoviesService.class).downloadFileWithDynamicUrlSync(data.getUrl()).execute();
    }
}
