/*
 * Creates a new, empty, typed HashMap through a static factory method.
 */
package app.util2;

import java.util.HashMap;

public class MapUtils {
    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }
}
