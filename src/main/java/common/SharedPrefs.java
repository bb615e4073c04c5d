/*
 * Passes string reads straight to SettingsPrefs.getString3 with the same context, key and default.
 */
package common;

import android.content.Context;

import app.util2.SettingsPrefs;

/**
 * Reads the shared settings preferences.
 */
public class SharedPrefs {
    public static String getString(Context context, String key, String defValue) {
        return SettingsPrefs.getString3(context, key, defValue);
    }
}
