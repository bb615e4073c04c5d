package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class HorseLotteryListActivity extends BaseActivity {

    public static Intent createIntent(Context context, String arg1, String arg2) {
        Intent intent = new Intent(context, HorseLotteryListActivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("arg2", arg2);
        return intent;
    }
}
