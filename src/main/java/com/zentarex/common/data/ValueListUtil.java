package com.zentarex.common.data;

import android.content.Context;

import com.sylevo.caibo.activity.PreferenceHelper;

/**
 * Lists kept as one preference string whose entries each end in ',' ("a1,b2," or "a1&5,b2&3,"),
 * such as the ids of liked or collected tweets.
 */
public class ValueListUtil {

    /**
     * Adds value (with its ',') at the end of the list kept under key.
     */
    public static void appendValue(Context context, String value, String key) {
        String old = PreferenceHelper.getStringOrDefault(context, key, "");
        PreferenceHelper.putString(context, key, (old == null ? "" : old) + value);
    }

    /**
     * Removes the first occurrence of value from the list kept under key.
     */
    public static void removeValue(Context context, String value, String key) {
        String old = PreferenceHelper.getStringOrDefault(context, key, "");
        if (old != null && value != null && old.contains(value)) {
            PreferenceHelper.putString(context, key, replace(old, value, ""));
        }
    }

    /**
     * source with its first occurrence of target replaced: ("a1&5,b2&3,", "a1&5", "a1&7") gives
     * "a1&7,b2&3,". source comes back unchanged when target is not in it.
     */
    public static String replace(String source, String target, String replacement) {
        int index = source.indexOf(target);
        if (index < 0) {
            return source;
        }
        return source.substring(0, index) + replacement + source.substring(index + target.length());
    }
}
