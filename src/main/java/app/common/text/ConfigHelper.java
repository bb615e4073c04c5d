package app.common.text;

import android.app.Activity;
import android.content.Context;
import com.sylevo.caibo.service.LoadDataService;

public class ConfigHelper {
    public static int getDensity(Context arg0) {
        return 0;
    }

    public static float getScreenSize(Activity arg0) {
        return 0;
    }

    public static void fetchAndroidConfig(String arg0, Object arg1, int arg2) {
    }

    public static void fetchDeadlineConfig(String arg0, LoadDataService arg1, int arg2) {
    }
}
