/*
 * Forwards boolean writes and string reads and writes to SettingsPrefs, reading strings through
 * getString3. These are the same calls NetworkUtils2 makes, so both classes see the same stored
 * values.
 */
package app.common;

import android.content.Context;

import app.util2.SettingsPrefs;

/**
 * Reads and writes the shared settings preferences.
 */
public class SharedPrefsUtil {
    public static void putBoolean(Context context, String key, boolean value) {
        SettingsPrefs.putBoolean(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return SettingsPrefs.getString3(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        SettingsPrefs.putString(context, key, value);
    }
}
