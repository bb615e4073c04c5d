package app.common;

import android.content.Context;

public class NetworkChecker {
    public static boolean isNetworkAvailable(Context arg0) {
        return false;
    }

    public static boolean isEnabled(Context arg0) {
        return false;
    }

    public static boolean isAvailable(Context arg0) {
        return false;
    }

    public static boolean isConnected(Context arg0) {
        return false;
    }

    public static boolean check(Context arg0) {
        return false;
    }
}
