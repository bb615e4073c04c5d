// Stand-in for the payment page of the Umpay quick-pay SDK (com.umpay.quickpay), which no
// registry serves. It pays nothing: it closes at once, answering that the order was not paid.
package com.umpay.quickpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmpayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent()
                .putExtra("umpResultCode", "unavailable")
                .putExtra("umpResultMessage", "支付未完成")
                .putExtra("orderId", "");
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
