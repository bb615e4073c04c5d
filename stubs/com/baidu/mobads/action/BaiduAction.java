// Stand-in for BaiduAction of the Baidu conversion SDK (com.baidu.mobads.action), which no
// registry serves. Conversion reporting is not rebuilt: no action is sent.
package com.baidu.mobads.action;

import android.content.Context;

import org.json.JSONObject;

public final class BaiduAction {
    public static void setPrintLog(boolean printLog) {
    }

    public static void init(Context context, long appId, String appSecret) {
    }

    public static void setActivateInterval(Context context, int days) {
    }

    public static void enableClip(boolean enable) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void logAction(String type) {
    }

    public static void logAction(String type, JSONObject params) {
    }
}
