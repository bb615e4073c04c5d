// Stand-in for UmpayQuickPay of the Umpay quick-pay SDK (com.umpay.quickpay), which no registry
// serves. Payment is not rebuilt: no order is ever paid; the caller hears so in onActivityResult.
package com.umpay.quickpay;

import android.app.Activity;
import android.content.Intent;

public final class UmpayQuickPay {
    /**
     * Opens UmpayActivity, which answers at once under requestCode that the order was not paid.
     */
    public static void requestPayWithBind(Activity activity, String merchantId, String merUserId, String cardType,
                                          String bankCode, UmpPayInfoBean payInfo, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UmpayActivity.class), requestCode);
    }
}
