package sdk;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Early set-up of the helper libraries that need the application before any screen runs (the
 * utility library's application reference, read by the request helpers through Utils.getApp()).
 */
public class SdkInitializer {
    public static void init(Application app) {
        Utils.init(app);
    }
}
