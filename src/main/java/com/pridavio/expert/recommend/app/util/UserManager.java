package com.pridavio.expert.recommend.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pridavio.expert.recommend.app.event.ExpertLoginEvent;
import com.valrovo.expert.data.UserBaseInfo;

import app.common.ExpertHelper;

import org.afinal.simplecache.ACache;
import org.greenrobot.eventbus.EventBus;

/**
 * The expert user of this module lives in the ACache entry "user_info" (an UserBaseInfo.UserInfo,
 * as IndexActivity stores it). Every getter below reads that entry; null means nobody is there.
 */
public class UserManager {

    public static UserBaseInfo.UserInfo getUserInfo(Context context) {
        Object info = ACache.get(context).getAsObject("user_info");
        return info instanceof UserBaseInfo.UserInfo ? (UserBaseInfo.UserInfo) info : null;
    }

    public static UserBaseInfo.UserInfo getUser(Context context) {
        return getUserInfo(context);
    }

    public static UserBaseInfo.UserInfo getCurrentUser(Context context) {
        return getUserInfo(context);
    }

    public static UserBaseInfo.UserInfo getLoggedUser(Context context) {
        return getUserInfo(context);
    }

    public static UserBaseInfo.UserInfo getExpertsInfo(Context context) {
        return getUserInfo(context);
    }

    public static UserBaseInfo.UserInfo getInstance(Context context) {
        return getUserInfo(context);
    }

    /**
     * Stores the user that a login screen hands back for request code 51, in the extras that
     * IndexActivity reads: USERID, NICKNAME, ICONURL, MOBILE and IDENTITYNUMBER, then posts
     * ExpertLoginEvent. Nothing is stored without a USERID.
     */
    public static void saveUserInfo(Context context, Intent data) {
        Bundle bundle = data == null ? null : data.getExtras();
        if (bundle == null || bundle.getString("USERID") == null) {
            return;
        }
        ACache.get(context).put("user_info", new UserBaseInfo.UserInfo(bundle.getString("USERID"),
                bundle.getString("NICKNAME"), bundle.getString("ICONURL"),
                bundle.getString("MOBILE"), bundle.getString("IDENTITYNUMBER")));
        EventBus.getDefault().post(new ExpertLoginEvent());
    }

    public static void handleLoginResult(Context context, Intent data) {
        saveUserInfo(context, data);
    }

    /**
     * Opens the app's login screen.
     */
    public static void startLogin(Activity activity) {
        ExpertHelper.goLogin(activity);
    }

    public static void toLogin(Activity activity) {
        startLogin(activity);
    }

    public static void goToLogin(Activity activity) {
        startLogin(activity);
    }

    /**
     * The app's version name, sent with each published plan; "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPublishVersion(Context context) {
        return getVersionName(context);
    }
}
