package core.sdk.network.base;

import core.sdk.base.MyApplication;
import core.sdk.network.response.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Shared HTTP client of the backend (Retrofit on OkHttp at the application's base URL) and the
 * observer that receives a task's result.
 *
 * @param <D> request data of the task
 * @param <R> the raw HTTP response
 * @param <C> the parsed body
 */
public abstract class BaseNetwork<D, R extends Response, C extends BaseResponse> {

    private static OkHttpClient client;
    private static Retrofit retrofit;

    /**
     * The user's token sent with every request: the device token saved in the settings, "" when
     * there is none yet.
     */
    public static String getToken() {
        String token = MyApplication.getSettingApp().getDeviceToken();
        return token == null ? "" : token;
    }

    protected static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Built once per base URL, so a changed setting takes effect on the next task.
     */
    protected static synchronized Retrofit getRetrofit() {
        String baseUrl = ((MyApplication) MyApplication.mContext).getBaseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(getClient()).build();
        }
        return retrofit;
    }

    protected void setResponseObject(SimpleObserver observer, C responseObject) {
        observer.responseObject = responseObject;
    }

    /**
     * Receives one run of the task: {@link #onReceiveResult} on the worker thread once the body is
     * parsed, then {@link #onNext} on the main thread; a failed request, an error status or an
     * exception thrown by onReceiveResult goes to {@link #onError} instead.
     */
    public class SimpleObserver extends DisposableObserver<R> {

        C responseObject;

        public void onReceiveResult(D data, R response) throws Exception {
        }

        public C getResponseObject() {
            return responseObject;
        }

        @Override
        public void onNext(R response) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
