package com.valrovo.expert.util;

import android.content.Context;

import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * Short toasts; empty messages are not shown. The same as the expert module's ToastUtil.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        ToastUtil.show(context, text);
    }

    public static void showToast(Context context, String text) {
        ToastUtil.show(context, text);
    }

    public static void a(Context context, String text) {
        ToastUtil.show(context, text);
    }

    public static void a(Context context, int resId) {
        ToastUtil.show(context, resId);
    }
}
