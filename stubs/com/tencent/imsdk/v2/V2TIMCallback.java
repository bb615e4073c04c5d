// Stand-in for V2TIMCallback of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk.v2;

/**
 * The outcome of an IM action.
 */
public interface V2TIMCallback {
    void onError(int code, String desc);

    void onSuccess();
}
