// Stand-in for the payment page of the card payment SDK called as com.a.a.a_2, which no registry
// serves. It pays nothing: it closes at once, answering in the SDK's "result" JSON that the order
// was not paid.
package com.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject result = new JSONObject();
        try {
            result.put("allinpay_pay_res", "allinpay_pay_fail");
            result.put("payAmount", "");
            result.put("payTime", "");
            result.put("payOrderId", "");
        } catch (JSONException e) {
            // put with string values does not throw
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("result", result.toString()));
        finish();
    }
}
