/*
 * Builds prefixed log tags and writes messages to the Android log. logDebugInfo writes only while
 * the debugEnabled flag is set.
 */
package app.util2;

import android.util.Log;

public class LogUtils {

    private final static int PREFIX_LENGTH = "appx1_".length();
    private static boolean debugEnabled;

    public static void logDebug(String tag, String message) {
    }

    public static void logMessage(String message) {
    }

    public static void log(String message) {
        logMessage(message);
    }

    public static void logError(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logDebugInfo(String message) {
        if (debugEnabled) {
            Log.i("info", "-->" + message);
        }
    }

    public static String tagFor(Class type) {
        return buildTag(type.getSimpleName());
    }

    /**
     * Keeps a tag within 23 characters. With the 6-character prefix, any postfix longer than 17
     * characters is cut to 16, so a 20-character class name gives a 22-character tag.
     */
    public static String buildTag(String postfix) {
        // Limits a tag as 23 characters or less.
        if (postfix.length() > 23 - PREFIX_LENGTH) {
            return "appx1_" + postfix.substring(0, 23 - PREFIX_LENGTH - 1);
        }

        return "appx1_" + postfix;
    }

}
