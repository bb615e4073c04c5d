package com.valrovo.expert.util;

import android.app.Activity;

import com.pridavio.expert.recommend.app.util.NameAuthUtils;

/**
 * Checks before an expert application.
 */
public class AuthUtil {

    /**
     * True while the app's logged-in account has not passed the real-name check (the application
     * then starts with that check).
     */
    public static boolean needTrueNameCheck(Activity activity) {
        return NameAuthUtils.check(activity);
    }
}
