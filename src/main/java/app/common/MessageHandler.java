package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string values the settings screens keep (such as the search history), in the app's
 * "settings" preferences.
 */
public class MessageHandler {
    private static final String PREFS = "settings";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setStringValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
