// Stand-in for TIMCallBack of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

/**
 * The outcome of an IM action.
 */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
