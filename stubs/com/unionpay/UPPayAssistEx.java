// Stand-in for UPPayAssistEx of the UnionPay payment SDK (com.unionpay), which no registry serves.
// Payment is not rebuilt: no order is ever paid. The in-app payment page answers "fail", and the
// UnionPay app is never found.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class UPPayAssistEx {
    /** Request code under which the payment page answers in onActivityResult. */
    private static final int REQUEST_CODE_PAY = 10;

    /** startPay's answer when the UnionPay app is not installed. */
    private static final int PLUGIN_NOT_INSTALLED = -1;

    /**
     * Opens payActivity, which answers at once with pay_result "fail" in the caller's
     * onActivityResult.
     */
    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
                                     String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, payActivity), REQUEST_CODE_PAY);
    }

    /** Always -1: the UnionPay app is not here to take the order. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_INSTALLED;
    }

    /** Always false: there is no UnionPay app to install. */
    public static boolean installUPPayPlugin(Context context) {
        return false;
    }
}
