package app.net.api;

import android.content.Context;

public class AppContextHolder {
    public static Object get() {
        return null;
    }

    public static Context getContext() {
        return null;
    }

    public static Object getApp() {
        return null;
    }

    public static Object getInstance() {
        return null;
    }
}
