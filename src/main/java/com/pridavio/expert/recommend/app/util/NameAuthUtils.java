package com.pridavio.expert.recommend.app.util;

import android.app.Activity;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;

/**
 * Whether the app's logged-in account still has to pass the real-name check before applying to
 * be an expert.
 */
public class NameAuthUtils {

    public static boolean check(Activity activity) {
        Account account = CaiboApp.getInstance().getCurrentAccount();
        return account != null && !account.isAuthentication();
    }

    public static boolean needTrueNameCheck(Activity activity) {
        return check(activity);
    }
}
