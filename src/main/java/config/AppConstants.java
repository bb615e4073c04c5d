package config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.sylevo.caibo.CaiboApp;

/**
 * Client identification sent as headers by NetClient: the install channel (sid), the app version,
 * the phone platform and its OS level, and which app flavour this is (false: appType "4", like
 * AppClient sends).
 */
public class AppConstants {
    public static String SID = "";

    public static String VERSION = "";

    public static String PHONE_TYPE = "android";

    public static String PHONE_TYPE_ID = String.valueOf(Build.VERSION.SDK_INT);

    public static boolean APP_TYPE_FLAG = false;

    static {
        try {
            CaiboApp app = CaiboApp.getInstance();
            if (app != null) {
                String channel = app.getChannel();
                SID = channel == null ? "" : channel;
                Context context = app.getApplicationContext();
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                VERSION = info.versionName == null ? "" : info.versionName;
            }
        } catch (Exception e) {
            // Left empty: the headers then go out blank rather than failing the request.
        }
    }
}
