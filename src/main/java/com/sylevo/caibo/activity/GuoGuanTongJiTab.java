package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class GuoGuanTongJiTab extends BaseActivity {

    public static Intent createIntent(Context context, String arg1) {
        Intent intent = new Intent(context, GuoGuanTongJiTab.class);
        intent.putExtra("arg1", arg1);
        return intent;
    }

    public static Intent newIntent(Context context, String eventId) {
        return createIntent(context, eventId);
    }
}
