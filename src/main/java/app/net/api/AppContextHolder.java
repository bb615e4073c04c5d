package app.net.api;

import android.content.Context;

import com.sylevo.caibo.CaiboApp;

/**
 * The application, for code that has no context of its own.
 */
public class AppContextHolder {
    public static CaiboApp get() {
        return CaiboApp.getInstance();
    }

    public static Context getContext() {
        return CaiboApp.getInstance().getApplicationContext();
    }

    public static CaiboApp getApp() {
        return CaiboApp.getInstance();
    }

    public static CaiboApp getInstance() {
        return CaiboApp.getInstance();
    }
}
