/*
 * Wraps a raw-String request Observable so subscribers receive a Gson-decoded object of a
 * caller-given Type. When caching is on and the request fails while the device reports no
 * connection, it serves the last stored response instead. A successful string is first stored
 * under functionName plus keySuffix, then decoded and emitted. The error path reads the same key
 * back, so both parts must match for the fallback to find the text.
 */
package api.banner;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import app.common.ToastUtil2;

import cache.CacheManager;

/**
 * As an ObservableOnSubscribe it runs once per subscription of the Observable built from it.
 * setDisposable ties the inner subscription to that outer one, so disposing it cancels the
 * request.
 */
public class CachedFetch<T> implements ObservableOnSubscribe<T> {
    String functionName;
    Observable<String> source;
    Type responseType;
    private String keySuffix;// appended to the function name to build the cache key
    private boolean useCache;
    private boolean showNetworkToast;

    /**
     * Only stores the arguments and logs the function name; no request starts until subscribe
     * runs.
     */
    public CachedFetch(String keySuffix, Observable<String> source, Type responseType, String functionName, boolean useCache, boolean showNetworkToast) {
        this.keySuffix = keySuffix;
        this.source = source;
        this.responseType = responseType;
        this.functionName = functionName;
        this.useCache = useCache;
        this.showNetworkToast = showNetworkToast;
        Logger.logMessage("okhttp function:" + functionName);
    }

    /**
     * Returns false for a null context, a missing service, or a SecurityException from
     * getActiveNetworkInfo. If only isConnected throws, it reports connected, and the cache
     * fallback is then skipped.
     */
    private boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = null;
                try {
                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (SecurityException e) {
                    // network state not readable, treated as not connected
                }
                if (activeNetworkInfo != null) {
                    try {
                        isConnected = activeNetworkInfo.isConnected();
                    } catch (SecurityException e) {
                        isConnected = true;
                    }
                }

            }
        }
        return isConnected;
    }
    @Override
    public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
       // The source runs on a new thread per subscription, while both consumers run on the main
       // thread that the toast call needs.
       emitter.setDisposable(source.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                try {
                    // Stored before decoding, so the cache holds the text exactly as received.
                    if (useCache) {
                        // keep the raw response for offline use
                        CacheManager.getInstance(ExpertApiClient.getInstance().getContext()).putString(functionName + keySuffix, s);
                    }
                    // serializeNulls affects only serialization and changes nothing for fromJson.
                    // A blank response decodes to null, and the create emitter turns that null
                    // into a NullPointerException error.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    T o = gson.fromJson(s, responseType);
                    emitter.onNext(o);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                try {
                    // The cached copy is used only when caching was requested and the device
                    // reports no connection. A server error while online goes straight to onError.
                    if (useCache) {
                        // if network not connected, then load from cache
                        if (!isNetworkConnected(ExpertApiClient.getInstance().getContext())) {
                            if (showNetworkToast) {
                                ToastUtil2.showToastText(ExpertApiClient.getInstance().getContext(), "网络未连接");
                            }

                            String json = CacheManager.getInstance(ExpertApiClient.getInstance().getContext()).getString(functionName + keySuffix);
                            // An empty or absent cache entry forwards the original network error
                            // rather than a cache-miss error.
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new GsonBuilder().serializeNulls().create();
                                T o = gson.fromJson(json, responseType);
                                emitter.onNext(o);
                                emitter.onComplete();
                            } else {
                                emitter.onError(t);
                            }
                        } else {
                            emitter.onError(t);
                        }
                    } else {
                        emitter.onError(t);
                    }

                } catch (Exception e) {
                    // Any exception in the fallback, such as Gson failing on the cached text,
                    // still reports the original throwable t.
                    Logger.logMessage("http error:" + t.toString());
                    emitter.onError(t);
                }
            }
        }));
    }
}
