/*
 * Puts two concerns behind one static facade: network state, which NetworkChecker answers, and
 * typed reads and writes of settings keys, which SettingsPrefs stores. The two privacy-page flags
 * live under fixed keys here: the search-history flag as a string and the recommend flag as a
 * boolean. Many methods are pure aliases that forward to another method here, so changing the
 * method they call changes all of its aliases at once. No state is held in this class itself.
 */
package app.common;

import android.content.Context;

import app.util2.SettingsPrefs;

/**
 * The network state and the app's settings flags, kept in the shared settings preferences.
 */
public class NetworkUtils2 {
    /**
     * These key strings are what is stored on the device, so renaming them makes the values users
     * already saved unreadable.
     */
    private static final String KEY_SEARCH_HISTORY_OFF = "key_search_history_off";
    private static final String KEY_RECOMMEND_OFF = "key_recommend_off";

    // ---- network ----

    public static boolean isNetworkAvailable(Context context) {
        return NetworkChecker.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkChecker.isNetworkAvailable(context);
    }

    public static boolean isNetworkUnavailable(Context context) {
        // A null context counts as offline before NetworkChecker is called, so this method never
        // dereferences a null context.
        return context == null || !NetworkChecker.isNetworkAvailable(context);
    }

    /**
     * Statistics are sent only while online; offline events are dropped.
     */
    public static boolean isStatisticsDisabled(Context context) {
        // Returns true, meaning statistics are disabled, whenever the device is offline or no
        // context is given.
        return isNetworkUnavailable(context);
    }

    public static boolean shouldSkipTracking(Context context) {
        // Same answer as isStatisticsDisabled.
        return isNetworkUnavailable(context);
    }

    // ---- preferences ----

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SettingsPrefs.getBoolean3(context, key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SettingsPrefs.putBoolean(context, key, value);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return SettingsPrefs.getString3(context, key, defValue);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string rather than null.
        return getString(context, key, "");
    }

    public static String getStoredString(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public static void putString(Context context, String key, String value) {
        SettingsPrefs.putString(context, key, value);
    }

    // ---- the privacy settings page ----

    /**
     * "1" while search history recording is off.
     */
    public static String getSearchHistoryOff(Context context) {
        // A missing key reads as "0", so recording counts as on until the page stores "1".
        return getString(context, KEY_SEARCH_HISTORY_OFF, "0");
    }

    public static void setSearchHistoryOff(Context context, String value) {
        putString(context, KEY_SEARCH_HISTORY_OFF, value);
    }

    public static String getModeFlag(Context context) {
        // Reads the same key with the same "0" default as getSearchHistoryOff.
        return getSearchHistoryOff(context);
    }

    public static boolean isRecommendOff(Context context) {
        // With the false default, recommendations stay on until the user turns them off.
        return getBoolean(context, KEY_RECOMMEND_OFF, false);
    }

    public static void setRecommendOff(Context context, boolean off) {
        putBoolean(context, KEY_RECOMMEND_OFF, off);
    }
}
