package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class ScoreLiveHallActivity extends BaseActivity {

    public static Intent createIntent(Context context, byte valueOf) {
        Intent intent = new Intent(context, ScoreLiveHallActivity.class);
        intent.putExtra("valueOf", valueOf);
        return intent;
    }
}
