package tools;

import android.app.Activity;
import com.sylevo.caibo.CaiboApp;

public class SystemUtil {
    public static String getScreenWidth() {
        return null;
    }

    public static String getScreenHeight() {
        return null;
    }

    public static String dpToPxRounded(int arg0) {
        return null;
    }

    public static int scaleToPxRounded(int arg0) {
        return 0;
    }

    public static boolean isNotificationEnabled2(CaiboApp arg0) {
        return false;
    }

    public static void enableNotifications(Activity arg0) {
    }
}
