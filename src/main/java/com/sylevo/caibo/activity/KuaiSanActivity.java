package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class KuaiSanActivity extends BaseActivity {

    public static Intent createIntent(Context context, String issue, boolean smart, String lotteryId) {
        Intent intent = new Intent(context, KuaiSanActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("smart", smart);
        intent.putExtra("lotteryId", lotteryId);
        return intent;
    }

    public static Intent newIntent(Context context, String issue, boolean open, String lotteryCode) {
        return createIntent(context, issue, open, lotteryCode);
    }
}
