// Stand-in for BaiduPay of the Baidu wallet SDK (com.baidu.paysdk), which no registry serves.
// Payment is not rebuilt: the wallet never starts, and every order is answered at once as not
// paid because the payment method is not supported.
package com.baidu.paysdk.api;

import android.content.Context;

import com.baidu.android.pay.InitCallBack;
import com.baidu.android.pay.PayCallBack;

import java.util.Map;

public final class BaiduPay {
    /** State code of an order the wallet cannot pay: the payment method is not supported. */
    private static final int STATE_NOT_SUPPORTED = 3;

    private static final BaiduPay INSTANCE = new BaiduPay();

    private BaiduPay() {
    }

    public static BaiduPay getInstance() {
        return INSTANCE;
    }

    /** The wallet is not in this build: callBack hears at once that it did not start. */
    public void init(Context context, Map<String, String> config, InitCallBack callBack) {
        callBack.onComplete(false);
    }

    /** Pays nothing: callBack hears at once that the order in params was not paid. */
    public void doPay(Context context, String params, PayCallBack callBack, Map<String, String> extras) {
        callBack.onPayResult(STATE_NOT_SUPPORTED,
                "statecode={" + STATE_NOT_SUPPORTED + "};order_no=" + orderNo(params));
    }

    /** The order_no value of params ("key=value&key=value..."), or "" when it has none. */
    private static String orderNo(String params) {
        if (params != null) {
            for (String pair : params.split("&")) {
                if (pair.startsWith("order_no=")) {
                    return pair.substring("order_no=".length());
                }
            }
        }
        return "";
    }
}
