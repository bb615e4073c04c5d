/*
 * Turns the raw string reply of one request into a typed value for its subscriber. Text that does
 * not start with { is decrypted first, checkResponse then decides from the code field whether the
 * call succeeded, and a good body is parsed by Gson into resultType and emitted followed by
 * completion. A bad code triggers relogin and an ApiException; a transport error is passed
 * through, or, with caching on and no network, replaced by the body cached under functionName plus
 * cacheSuffix.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.GsonBuilder;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;

import cache.CacheManager;
import app.net.api.AppContextHolder;
import exception.ApiException;
import app.util2.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import org.json.JSONObject;

public class ResultObservable<T> implements ObservableOnSubscribe<T> {
    Observable<String> source;
    Type resultType;
    String functionName;
    //是否使用缓存
    private boolean cacheEnabled;
    private boolean cacheFallback;
    //缓存标识，不同的请求可用此字段进行区分
    private String cacheSuffix;

    public ResultObservable(Observable<String> source, Type resultType, String functionName) {
        this.source = source;
        this.resultType = resultType;
        this.functionName = functionName;
    }

    /**
     * Calls LoginHomeActivity.startRelogin(Context) by reflection on a fresh instance, passing the
     * application context; any failure is logged and swallowed.
     */
    private void relogin() {
        try {
            final String startReloginMethod = "startRelogin";

            Class cls;
            Method mth;
            Object obj;

            cls = LoginHomeActivity.class;
            mth = cls.getMethod(startReloginMethod, Context.class);
            obj = cls.newInstance();
            mth.invoke(obj, Utils.getApp().getApplicationContext());
        } catch (Exception e) {
            LogUtils.logMessage("通用参数异常：" + e.toString());
        }
    }

    /**
     * Returns false only when the code field parses to 10000 or more, showing msg as a short
     * toast. Example: code 10001 fails; a missing, empty or non-numeric code counts as 0 and
     * passes, and text that isn't JSON also passes because the exception is caught.
     */
    private boolean checkResponse(String json) {
        boolean success = true;
        try {
            JSONObject obj = new JSONObject(json);
            String code = obj.optString("code", "");
            String message = obj.optString("msg", "");
            int rpcode = parseCode(code, 0);
            if (rpcode >= 10000) {
                success = false;
                ToastUtils.showShort(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Spaces around the number are trimmed before parsing; empty or unparsable text returns
     * defaultVal. Example: " 42 " gives 42, "4x" gives defaultVal.
     */
    public int parseCode(String code, int defaultVal) {
        if (!TextUtils.isEmpty(code)) {
            try {
                defaultVal = Integer.parseInt(code.trim());
            } catch (Exception e) {

            }
        }

        return defaultVal;
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
        // Attaching the source's disposable lets disposal downstream cancel the underlying
        // request.
        emitter.setDisposable(source.subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                try {

                    // Replies starting with { are taken as plain JSON; any other text goes through
                    // decryptString.
                    if (!result.startsWith("{")) {
                        // Held on the class because decryptString goes through Base64Codec.decode,
                        // whose static buffer is shared by all calls.
                        synchronized (ResultObservable.class) {
                            result = StringCodec.decryptString(result);
                        }
                    }

                    if (checkResponse(result)) {
                        LogUtils.logMessage("统一返回结果functionName=" + functionName + "\n" + result);
                        // The body is cached in decrypted form, so the offline path can parse it
                        // the same way as a live reply.
                        if (cacheEnabled) {
                            CacheManager.get(AppContextHolder.getApp().getApplicationContext()).put(functionName + cacheSuffix, result);
                        }

                        // A new Gson is built per reply; resultType may be a Class or a generic
                        // Type.
                        T value = new GsonBuilder().serializeNulls().create().fromJson(result, resultType);
                        emitter.onNext(value);
                        emitter.onComplete();
                    } else {
                        LogUtils.logMessage("统一返回结果functionName=" + functionName + "\n解密失败" + "\n" + result);
                        // This branch runs relogin and then emits an error.
                        relogin();
                        emitter.onError(new ApiException("response code error, functionName=" + functionName));
                    }
                } catch (Exception e) {
                    // A null from decryptString or a Gson parse error ends up here and reaches the
                    // subscriber as an ApiException carrying the original message.
                    LogUtils.logMessage("http error:" + e.toString() + "\nfunctionName=" + functionName);
                    e.printStackTrace();
                    emitter.onError(new ApiException(e.getMessage()));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Only with caching on and no network is the error replaced: a non-empty cached
                // body is parsed and emitted as a normal result, otherwise the original error goes
                // on.
                try {
                    //是否使用缓存
                    if (cacheEnabled) {
                        //判断网络状态
                        if (!NetworkUtils.isConnected()) {
                            boolean fallback = cacheFallback;
                            String cache = CacheManager.get(AppContextHolder.getApp().getApplicationContext()).getString(functionName + cacheSuffix);
                            LogUtils.logMessage("缓存统一返回结果functionName=" + functionName + "\n" + cache);
                            if (!TextUtils.isEmpty(cache)) {
                                T value = new GsonBuilder().serializeNulls().create().fromJson(cache, resultType);
                                emitter.onNext(value);
                                emitter.onComplete();
                            } else {
                                emitter.onError(e);
                            }


                        } else {
                            //网络错误
                            emitter.onError(e);
                        }
                    } else {
                        emitter.onError(e);
                    }
                } catch (Exception ex) {
                    // If emitting itself throws, the failure is only logged.
                    LogUtils.logMessage("http error:" + e.toString());
                }
            }
        }));
    }
}
