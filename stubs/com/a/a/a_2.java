// Stand-in for the entry class of the card payment SDK that RechargeDetailsActivity calls as
// com.a.a.a_2 (its payment page answers under request code 1356 with an "allinpay_pay_res" JSON),
// which no registry serves. Payment is not rebuilt: no order is ever paid; the page answers so.
package com.a.a;

import android.app.Activity;
import android.content.Intent;

public final class a_2 {
    /** Request code under which the payment page answers in onActivityResult. */
    public static final int REQUEST_CODE = 1356;

    /**
     * Opens PayPage, which answers at once under REQUEST_CODE that the order was not paid.
     */
    public static void a(Activity activity, String payData, String mode, String extra) {
        activity.startActivityForResult(new Intent(activity, PayPage.class), REQUEST_CODE);
    }
}
