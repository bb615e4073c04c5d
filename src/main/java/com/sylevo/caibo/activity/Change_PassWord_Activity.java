package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class Change_PassWord_Activity extends BaseActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, Change_PassWord_Activity.class);
        return intent;
    }

    /**
     * The extras for the user whose password changes; the caller sets the class.
     */
    public static Intent createIntent(String nickName) {
        Intent intent = new Intent();
        intent.putExtra("nickname", nickName);
        return intent;
    }
}
