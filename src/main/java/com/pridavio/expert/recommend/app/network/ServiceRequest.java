package com.pridavio.expert.recommend.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.network.AppClient;

import api.banner.ExpertApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import log.Logger;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one "serviceName,methodName" call to the expert service (the same envelope and endpoint as
 * ExpertApiClient) and hands the answer to the caller on the main thread.
 */
public class ServiceRequest {

    /**
     * Raw form of the answer: data is the response's "result" object (null when it has none), tip
     * its resultDesc. Called only when a response arrived.
     */
    public interface Callback {
        void onResponse(JSONObject data, String tip);
    }

    private final Context context;

    public ServiceRequest(Context context) {
        this.context = context.getApplicationContext();
        if (ExpertApiClient.getInstance().getContext() == null) {
            ExpertApiClient.getInstance().setContext(this.context);
        }
    }

    /**
     * The response is parsed as the type argument the callback gives ResultCallback.
     */
    public <T> void request(String method, Map<String, ?> params, final ResultCallback<T> callback) {
        final Type type = resultType(callback.getClass());
        post(method, params).subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) {
                T result;
                try {
                    result = new Gson().fromJson(response, type);
                } catch (RuntimeException e) {
                    Logger.logMessage("ServiceRequest parse failed: " + e);
                    callback.onFailed();
                    return;
                }
                if (result == null) {
                    callback.onFailed();
                } else {
                    callback.onSuccess(result);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                Logger.logMessage("ServiceRequest failed: " + t);
                callback.onFailed();
            }
        });
    }

    public <T> void send(String method, Map<String, ?> params, ResultCallback<T> callback) {
        request(method, params, callback);
    }

    public void request(String method, Map<String, ?> params, final Callback callback) {
        post(method, params).subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                JSONObject json = new JSONObject(response);
                callback.onResponse(json.optJSONObject("result"), json.optString("resultDesc"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                Logger.logMessage("ServiceRequest failed: " + t);
            }
        });
    }

    public void send(String method, Map<String, ?> params, Callback callback) {
        request(method, params, callback);
    }

    /**
     * Uploads a picture for the logged-in account; the answer carries the picture's url.
     */
    public <T> void uploadFile(String filePath, final ResultCallback<T> callback) {
        new AppClient().uploadPicture(filePath, CaiboApp.getInstance().getLoginUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void accept(Object result) {
                        callback.onSuccess((T) result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        Logger.logMessage("ServiceRequest upload failed: " + t);
                        callback.onFailed();
                    }
                });
    }

    private io.reactivex.Observable<String> post(String method, Map<String, ?> params) {
        ExpertApiClient client = ExpertApiClient.getInstance();
        // A copy, so the login sign that buildParams adds stays out of the caller's map.
        return client.requestScalars(client.buildParams(method, new HashMap<String, Object>(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The T of the ResultCallback<T> (or HttpCallback<T>) that the class or a superclass implements.
     */
    private static Type resultType(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ResultCallback.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
