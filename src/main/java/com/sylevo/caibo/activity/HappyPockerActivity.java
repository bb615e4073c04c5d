package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class HappyPockerActivity extends BaseActivity {

    public static Intent createIntent(Context context, String issue, boolean smart) {
        Intent intent = new Intent(context, HappyPockerActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("smart", smart);
        return intent;
    }

    public static Intent newIntent(Context context, String play, boolean setRemberState) {
        return createIntent(context, play, setRemberState);
    }
}
