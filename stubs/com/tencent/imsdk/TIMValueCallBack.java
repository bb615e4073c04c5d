// Stand-in for TIMValueCallBack of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

/**
 * The outcome of an IM action that gives a value.
 */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
