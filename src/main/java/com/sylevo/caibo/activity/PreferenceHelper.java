/*
 * Static helpers over two private SharedPreferences files. The typed getters and setters use the
 * settings file, while getObject and putObject keep Java-serialized objects as Base64 text in a
 * separate "base64" file. Writes go through apply, so later reads in the same process see them at
 * once while the disk write happens in the background.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.net.Base64Codec;

public class PreferenceHelper {

    // boolean
    public static boolean getBoolean2(Context context, String key) {
        // Defaults to true when the key is absent.
        return getSettingsPrefs(context).getBoolean(key, true);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        return getSettingsPrefs(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBooleanOrDefault(context, key, defValue);
    }

    private static SharedPreferences getSettingsPrefs(Context context) {
        return context.getSharedPreferences("com.sylevo.caibo.setting", Context.MODE_PRIVATE);
    }
    
    private static SharedPreferences getBase64Prefs(Context context) {
        return context.getSharedPreferences("base64", Context.MODE_PRIVATE);
    }

    // int
    public static int getInt2(Context context, String key) {
        // Returns -1 for an absent key, so a stored -1 cannot be told apart from no value.
        return getSettingsPrefs(context).getInt(key, -1);
    }

    public static int getIntOrDefault(Context context, String key, int defValue) {
        return getSettingsPrefs(context).getInt(key, defValue);
    }

    public static long getLongOrDefault(Context context, String key, long defValue) {
        return getSettingsPrefs(context).getLong(key, defValue);
    }

    public static Object getObject(Context context, Object defValue, String key) {

        String base64Str = getBase64Prefs(context).getString(key, "");
        // An absent or empty entry returns defValue without decoding anything.
        if (TextUtils.isEmpty(base64Str)) {
            return defValue;
        }

        byte[] base64 = Base64Codec.decode(base64Str.getBytes());
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        ObjectInputStream bis;
        // Failures while reading the object stream, such as a missing class or damaged bytes, are
        // printed and defValue is returned.
        try {
            bis = new ObjectInputStream(bais);
            return bis.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static String getString2(Context context, String key) {
        // Returns null when the key is absent.
        return getSettingsPrefs(context).getString(key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        return getSettingsPrefs(context).getString(key, defValue);
    }

    public static String getString(Context context, String key) {
        return getString2(context, key);
    }

    public static String getString(Context context, String key, String defValue) {
        return getStringOrDefault(context, key, defValue);
    }

    // boolean
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getSettingsPrefs(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    // int
    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getSettingsPrefs(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getSettingsPrefs(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * The object is written with ObjectOutputStream, Base64-encoded and stored as a string under
     * key in the base64 file. An IOException, including NotSerializableException for an object
     * that is not Serializable, leaves the stored entry unchanged.
     */
    public static void putObject(Context context, Object object, String key) {

        SharedPreferences share = getBase64Prefs(context);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);

            String base64Str = new String(Base64Codec.encode(baos.toByteArray()));

            SharedPreferences.Editor editor = share.edit();

            editor.putString(key, base64Str);
            editor.apply();

        } catch (IOException e) {

        }
    }

    /**
     * A string is kept in the settings file as putString keeps it, under the key given first.
     */
    public static void putObject(Context context, String key, String value) {
        // getObject reads only the base64 file, so it will not find this value; read it back with
        // getString.
        putString(context, key, value);
    }

    // string
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSettingsPrefs(context).edit();
        // A null value removes the key rather than storing anything.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }
}
