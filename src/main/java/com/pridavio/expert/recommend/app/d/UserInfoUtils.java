package com.pridavio.expert.recommend.app.d;

import android.app.Activity;
import android.content.Context;

import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.data.UserBaseInfo;

/**
 * The stored expert user and the way to log in; see UserManager.
 */
public class UserInfoUtils {

    /**
     * The stored user, null when nobody is there.
     */
    public static UserBaseInfo.UserInfo a(Context context) {
        return UserManager.getUserInfo(context);
    }

    /**
     * Opens the login screen.
     */
    public static void a(Activity activity) {
        UserManager.startLogin(activity);
    }
}
