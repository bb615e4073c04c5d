/*
 * Converts a String-to-String map into an object of the given class by writing it to JSON and
 * parsing that back with one shared Gson instance. A null map or class, or any exception, gives
 * null.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class GsonUtils {
    private static final Gson GSON = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public static <T> T mapToBean(Map<String, String> map, Class<T> clazz) {
        if (map == null || clazz == null) {
            return null;
        }
        try {
            return GSON.fromJson(GSON.toJson(map), clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
