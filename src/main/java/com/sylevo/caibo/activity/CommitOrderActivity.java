package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class CommitOrderActivity extends BaseActivity {

    public static Intent createIntent(Context context, String arg1, String arg2, String orderId, String lotteryType, String playTypeCode, String arg6) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("arg2", arg2);
        intent.putExtra("orderId", orderId);
        intent.putExtra("lotteryType", lotteryType);
        intent.putExtra("playTypeCode", playTypeCode);
        intent.putExtra("arg6", arg6);
        return intent;
    }

    public static Intent newIntent(Context context, String arg1, String accountBalance, String orderId, String preniunsystem, String playCode, String arg6) {
        return createIntent(context, arg1, accountBalance, orderId, preniunsystem, playCode, arg6);
    }
}
