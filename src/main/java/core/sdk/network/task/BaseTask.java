package core.sdk.network.task;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.response.BaseResponse;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One backend call. The service methods take only the token (sent as the "token" header); the
 * request data set with {@link #setData} goes as the JSON body of the POST.
 */
public abstract class BaseTask<D, R extends Response, C extends BaseResponse> extends BaseNetwork<D, R, C> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final HttpHeader header;
    private D data;

    public BaseTask(HttpHeader header) {
        this.header = header;
    }

    public void setData(D data) {
        this.data = data;
    }

    /**
     * Class the body is parsed into, read back with getResponseObject().
     */
    public abstract Class<?> clazzResponse();

    protected abstract R onExecute(Retrofit mRetrofit, D data, String token) throws Exception;

    /**
     * Runs the call on an IO thread and delivers the result on the main thread. A call disposed
     * while it runs (its screen cleared its tasks) ends quietly, as its error has nobody to go to.
     */
    public Disposable start(final SimpleObserver observer) {
        final D requestData = data;
        return Observable.<R>create(emitter -> {
            try {
                R response = onExecute(retrofitWithBody(requestData), requestData, header.getToken());
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                setResponseObject(observer, parse(response));
                observer.onReceiveResult(requestData, response);
                emitter.onNext(response);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    private Retrofit retrofitWithBody(final D requestData) {
        Retrofit retrofit = getRetrofit();
        if (requestData == null) {
            return retrofit;
        }
        final String json = GSON.toJson(requestData);
        return retrofit.newBuilder().client(getClient().newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            if ("POST".equals(request.method())) {
                request = request.newBuilder().post(RequestBody.create(JSON, json)).build();
            }
            return chain.proceed(request);
        }).build()).build();
    }

    @SuppressWarnings("unchecked")
    private C parse(R response) throws Exception {
        Object body = response.body();
        if (body instanceof ResponseBody) {
            try (ResponseBody responseBody = (ResponseBody) body) {
                return (C) GSON.fromJson(responseBody.charStream(), clazzResponse());
            }
        }
        return (C) body;
    }
}
