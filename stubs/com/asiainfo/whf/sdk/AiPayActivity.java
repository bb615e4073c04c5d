// Stand-in for AiPayActivity of the AsiaInfo payment SDK (com.asiainfo.whf.sdk), which no
// registry serves: the payment page. It pays nothing: it tells the user so and closes at once.
package com.asiainfo.whf.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class AiPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
