/*
 * Thin wrappers over Log.d. The one-argument forms use the fixed tag "corelib", and String.valueOf
 * turns a null message into the text "null".
 */
package com.valrovo.corelib.util;

import android.util.Log;

public class LogUtil {
    private static final String DEFAULT_TAG = "corelib";

    /**
     * The tag is the simple class name, so a nested class gives only its own name and an anonymous
     * class gives an empty string.
     */
    public static String makeLogTag(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static String makeTag(Class<?> cls) {
        return makeLogTag(cls);
    }

    public static void log(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }
}
