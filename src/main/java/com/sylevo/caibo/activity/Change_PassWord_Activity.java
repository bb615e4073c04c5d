package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

import com.sylevo.cp365.ui.activity.ChangePswActivity;

/**
 * The password change of the account screens: the change password screen under the name its
 * callers open; the intent builders below carry the caller's choices as extras, under the
 * parameter names.
 */
public class Change_PassWord_Activity extends ChangePswActivity {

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
