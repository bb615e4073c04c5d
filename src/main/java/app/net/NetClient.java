/*
 * Builds, encrypts and sends parameter requests through one Retrofit and OkHttp setup and hands
 * the replies to ResultObservable for decoding. A call goes through createObservable and
 * buildRequest: on subscription the caller's map is copied, common parameters and the function
 * name are added, the map is flattened to key=value text and encrypted by StringCodec, and
 * ApiService.dispatch posts it. The instance is a lazily created singleton; the OkHttpClient is
 * built once and reused, while the Retrofit and ApiService can be replaced by rebuildRetrofit.
 * request and requestWithLifecycle run the work on the io scheduler and deliver results on the
 * Android main thread.
 */
package app.net;

import android.os.Build;

import com.google.gson.Gson;
import com.sylevo.cp365.network.AppClient;

import app.net.api.App;
import config.AppConstants;

import okhttp3.logging.HttpLoggingInterceptor;
import app.util2.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle3.LifecycleProvider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import common.Fallback;

public class NetClient {
    /**
     * Static but created from the instance's retrofit; getApiService fills it lazily and
     * rebuildRetrofit clears it so the next call picks up the new Retrofit.
     */
    private static ApiService apiService;
    HttpLoggingInterceptor loggingInterceptor;

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile NetClient instance;
    Retrofit retrofit;
    private OkHttpClient httpClient;

    private String paramSecret = "";

    private Class commonParamClass = null;
    private Method commonParamMethod = null;

    public static NetClient getInstance() {
        if (instance == null) {
            synchronized (NetClient.class) {
                if (instance == null) {
                    instance = new NetClient();
                }
            }
        }
        return instance;
    }

    private NetClient() {
        paramSecret = "NetContract.ALLPARA_SECRET_KEY + SignUtil.getInstance().getEnCryptionKey()";
        // App.BASE_URL is read when the Retrofit is built, so rebuildRetrofit is the way to pick
        // up a different value; the scalars converter lets the String field and String reply pass
        // through unconverted.
        retrofit = new Retrofit.Builder()
                .client(getHttpClient(getLoggingInterceptor()))
                .baseUrl(App.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Joins entries as key=value pairs separated by & in HashMap iteration order, appending values
     * raw, then encrypts the whole string. Example: {a=1, b=2} becomes a=1&b=2 (or b=2&a=1) before
     * encryption. Null params give an empty string; encryptString signals its own failures by
     * returning null, which is passed on.
     */
    public String toQueryString(HashMap<String, String> params) {
        if (params != null) {
            Set<String> keys = params.keySet();
            StringBuilder stringBuilder = new StringBuilder();
            boolean first = true;
            for (String key : keys) {
                String value = params.get(key);
                if (first) {
                    first = false;
                } else {
                    stringBuilder.append('&');
                }
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(value);
            }
            try {
                return StringCodec.encryptString(stringBuilder.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return "";
    }

    /**
     * Nothing runs until subscription: the callable then adds the common parameters and the
     * function entry and encrypts the map, and flatMap posts the result. Each new subscription
     * repeats the whole sequence.
     */
    public Observable<String> buildRequest(HashMap<String, String> params, String functionName) {
        // Works on a copy so the caller's map is never changed by the added entries; a null map
        // starts empty.
        if (params == null) {
            params = new HashMap<>();
        } else {
            params = new HashMap<>(params);
        }

        //匿名对象需要引用上面的参数
        final HashMap<String, String> fparams = params;
        final String ffunction = functionName;
        final NetClient self = this;

        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                self.setCommonParams(fparams);
                // Put after setCommonParams, so this value replaces any function entry the common
                // parameters set.
                fparams.put("function", ffunction);
                // The log shows the parameters in plain form, before encryption.
                LogUtils.logMessage("上传参数 function = " + ffunction + "  ==  " + new Gson().toJson(fparams));
                return self.toQueryString(fparams);
            }

        }).
                flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String encodeParam) throws Exception {
                        return self.getApiService().dispatch(encodeParam);
                    }
                });

    }

    /**
     * The string reply is decrypted and parsed into resultType by ResultObservable when the
     * returned observable is subscribed.
     */
    public <T> Observable<T> createObservable(HashMap<String, String> params, String functionName, Type resultType) {
        Observable<String> observable = buildRequest(params, functionName);
        return Observable.create(new ResultObservable<T>(observable, resultType, functionName));
    }

    /**
     * synchronized so concurrent first calls create only one proxy, and so it can't interleave
     * with rebuildRetrofit, which holds the same lock.
     */
    public synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = retrofit.create(ApiService.class);
        }

        return apiService;
    }

    /**
     * Level NONE means the interceptor is added to the client but logs nothing unless its level is
     * changed later.
     */
    public HttpLoggingInterceptor getLoggingInterceptor() {
        if (loggingInterceptor == null) {
            loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return loggingInterceptor;
    }

    /**
     * The argument only matters on the first call, which comes from the private constructor under
     * getInstance's lock; afterwards the cached client, with the interceptor it was built with, is
     * returned.
     */
    public OkHttpClient getHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        if (httpClient == null) {
            // Failed connections are retried, and connect, read and write each time out after 30
            // seconds.
            httpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Every request sent through this client gets these headers; appType
                            // is 0 or 4 by AppConstants.APP_TYPE_FLAG, and model falls back to an
                            // empty string when Build.MODEL is null.
                            okhttp3.Request originalRequest = chain.request();

                            //新的请求添加自定义head
                            okhttp3.Request.Builder builder = originalRequest.newBuilder()
                                    .addHeader("source", "72")
                                    .addHeader("sid", AppConstants.SID)
                                    .addHeader("version", AppConstants.VERSION)
                                    .addHeader("newVersion", "android_15.9")
                                    .addHeader("appType", AppConstants.APP_TYPE_FLAG ? "0": "4")
                                    .addHeader("clientType", "donggeqiu")
                                    .addHeader("model", Fallback.ofNullable(Build.MODEL).orElse(""))
                                    .addHeader("phoneType", AppConstants.PHONE_TYPE)
                                    .addHeader("phoneTypeId", AppConstants.PHONE_TYPE_ID);

                            okhttp3.Request newRequest = builder.build();
                            Response response = chain.proceed(newRequest);
                            return response;
                        }
                    })
                    .build();
        }
        return httpClient;
    }

    /**
     * Keeps the existing OkHttpClient and its headers; only the Retrofit, and with it the base
     * URL, is rebuilt, and apiService is cleared so getApiService creates a new proxy.
     */
    public synchronized void rebuildRetrofit() {
        apiService = null;

        retrofit = new Retrofit.Builder()
                .client(getHttpClient(getLoggingInterceptor()))
                .baseUrl(App.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * Runs the request on the io scheduler and delivers the result or error on the main thread;
     * either callback may be null and is then skipped.
     */
    public <T, E> void request(String functionName, Class<T> resultType, HashMap<String, String> params, final ResultCallback<T> onSuccess, final ResultCallback<Throwable> onError) {

        this.<T>createObservable(params, functionName, resultType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) throws Exception {
                        if (onSuccess != null) {
                            onSuccess.accept(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onError != null) {
                            onError.accept(throwable);
                        }
                    }
                });
    }


    /**
     * Same flow as request, but bindToLifecycle ends the stream when the provider's lifecycle
     * reaches its matching end event, so no callback runs after that point.
     */
    public <T, E> void requestWithLifecycle(LifecycleProvider<E> provider, String functionName, Class<T> resultType,
                                            HashMap<String, String> params, final ResultCallback<T> onSuccess, final ResultCallback<Throwable> onError) {

        this.<T>createObservable(params, functionName, resultType)
                .subscribeOn(Schedulers.io())
                .compose(provider.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) throws Exception {
                        if (onSuccess != null) {
                            onSuccess.accept(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onError != null) {
                            onError.accept(throwable);
                        }
                    }
                });
    }


    //反射调用 AppClient.setCommonParam，类和方法只查找一次
    public void setCommonParams(HashMap<String, String> params) {
        // A new AppClient is created on each call, so it needs a public no-argument constructor;
        // any failure is only logged and the request goes on with whatever entries the map already
        // holds.
        try {
            if (commonParamMethod != null && commonParamClass != null) {
                Object obj = commonParamClass.newInstance();
                commonParamMethod.invoke(obj, params);
            } else {
                // commonParamClass is set before getMethod; if getMethod throws, commonParamMethod
                // stays null and the lookup is retried on the next call.
                commonParamClass = AppClient.class;
                commonParamMethod = commonParamClass.getMethod("setCommonParam", HashMap.class);
                Object obj = commonParamClass.newInstance();
                commonParamMethod.invoke(obj, params);
            }
        } catch (Exception e) {
            LogUtils.logMessage("通用参数异常：" + e.toString());
        }
    }
}
