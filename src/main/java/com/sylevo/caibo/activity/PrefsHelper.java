/*
 * Static forwards to PreferenceHelper under other names. Each method passes its key and value
 * straight on, so both helpers read and write the same stored values. Several methods are aliases
 * of one another: getString with a default and getStringOrDefault; getString with no default and
 * readString; put, putString and setString for strings; getInt with a default and getIntOrDefault.
 */
package com.sylevo.caibo.activity;

import android.content.Context;

/**
 * The short forms of the settings reads and writes. They use the same settings file as
 * PreferenceHelper, so a value written through one is read through the other.
 */
public class PrefsHelper {

    /**
     * A missing key reads as null.
     */
    public static String getString(Context context, String key) {
        return PreferenceHelper.getString2(context, key);
    }

    public static String getString(Context context, String key, String defValue) {
        // Makes the same call as getStringOrDefault below, so the two can be used interchangeably.
        return PreferenceHelper.getStringOrDefault(context, key, defValue);
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        return PreferenceHelper.getStringOrDefault(context, key, defValue);
    }

    public static String readString(Context context, String key) {
        // Alias of getString(context, key) and goes through the same getString2 call.
        return PreferenceHelper.getString2(context, key);
    }

    /**
     * A missing key reads as true.
     */
    public static boolean getBoolean(Context context, String key) {
        return PreferenceHelper.getBoolean2(context, key);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // Unlike the one-argument form, the caller picks the default here, so a missing key need
        // not read as true.
        return PreferenceHelper.getBooleanOrDefault(context, key, defValue);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getFlag(Context context, String key) {
        // Passes false explicitly instead of going through getBoolean2, which is why the default
        // differs from getBoolean(context, key).
        return PreferenceHelper.getBooleanOrDefault(context, key, false);
    }

    public static int getInt(Context context, String key) {
        // The value of a missing key is whatever getInt2 returns, since no default is given here.
        return PreferenceHelper.getInt2(context, key);
    }

    public static int getInt(Context context, String key, int defValue) {
        return PreferenceHelper.getIntOrDefault(context, key, defValue);
    }

    public static int getIntOrDefault(Context context, String key, int defValue) {
        return PreferenceHelper.getIntOrDefault(context, key, defValue);
    }

    public static void put(Context context, String key, String value) {
        PreferenceHelper.putString(context, key, value);
    }

    public static void put(Context context, String key, boolean value) {
        // Overloads put by value type, so the same call name stores a string or a boolean.
        PreferenceHelper.putBoolean(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceHelper.putString(context, key, value);
    }

    public static void setString(Context context, String key, String value) {
        PreferenceHelper.putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceHelper.putBoolean(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceHelper.putInt(context, key, value);
    }

    public static void putByte(Context context, String key, byte value) {
        // The byte is widened to an int and stored as one, so it must be read back with getInt. A
        // value such as -3 comes back as -3.
        PreferenceHelper.putInt(context, key, value);
    }
}
