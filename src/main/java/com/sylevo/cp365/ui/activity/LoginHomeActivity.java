/*
 * Passes control to the login screen. `onCreate` forwards its own extras to `TheLoginActivity`,
 * hands on the caller's pending result, and finishes at once. `startRelogin` clears the login,
 * opens the home screen and then opens login with `RELOGIN` set to true.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.CaiboApp;

public class LoginHomeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login screen takes the caller's extras and answers the caller with its own result.
        startActivity(new Intent(this, TheLoginActivity.class).putExtras(getIntent())
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }

    /**
     * 清除登录信息，打开首页并进入重新登录页面
     *
     * @param context 上下文
     */
    public static void startRelogin(Context context) {
        CaiboApp.getInstance().logout2();

        // `setFlags` replaces any flags that `getStartIntent` set. `NEW_TASK` on both intents lets
        // a non-activity context start them. Login is started second, so it opens after the home
        // screen.
        Intent intent = BallHomeTabActivity.getStartIntent(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        Intent intentLogin = new Intent(context, TheLoginActivity.class);

        Bundle bundle = new Bundle();
        bundle.putBoolean("RELOGIN", true);

        intentLogin.putExtras(bundle);
        intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentLogin);
    }
}
