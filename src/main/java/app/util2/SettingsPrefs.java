/*
 * Provides static get and put helpers over Android SharedPreferences, and each helper fetches the
 * file through getPrefs. getBoolean and getString forward to getBoolean3 and getString3. Every
 * getter returns its last argument when the key is absent.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every accessor reads and writes one shared preferences file opened in private mode.
 */
public class SettingsPrefs {

    /**
     * Reading a key that was stored with a different type throws ClassCastException.
     */
    public static boolean getBoolean3(Context context, String field, boolean local){
        return getPrefs(context).getBoolean(field, local);
    }

    public static boolean getBoolean(Context context, String field, boolean local) {
        return getBoolean3(context, field, local);
    }

    public static String getString(Context context, String key, String defValue) {
        return getString3(context, key, defValue);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("com.sylevo.caibo.setting", Context.MODE_PRIVATE);
    }

    public static int getInt3(Context context, String key, int uid) {
        return getPrefs(context).getInt(key, uid);
    }

    public static String getString3(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after this already sees the new value.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // A null value removes the key, so later getString calls return their default.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }
}
