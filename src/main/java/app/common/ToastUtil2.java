package app.common;
//SKEL

import android.content.Context;

public class ToastUtil2 {
    public static void showToastText(Object arg0, String arg1) {
    }

    public static void showCustomToast(Context arg0, String arg1) {
    }

    public static void show(Context arg0, String arg1) {
    }
}
