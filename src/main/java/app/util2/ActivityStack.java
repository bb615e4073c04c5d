/*
 * Holds a global registry of activities keyed by class, kept in insertion order.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ActivityStack {
    public static boolean isForeground = false;
    public static HashMap<Class<?>, Activity> activitiesByClass = new LinkedHashMap<>();

    public static void register(Activity activity, Class<?> cls) {
        // The same class key again replaces the earlier activity.
        activitiesByClass.put(cls, activity);
    }

    public static void unregister(Activity activity) {
        if (activitiesByClass.containsValue(activity)) {
            // The entry is removed under the activity's runtime class. An activity registered
            // under a different class key stays in the map.
            activitiesByClass.remove(activity.getClass());
        }
    }

    public static <T extends Activity> T getActivity(Class<T> cls) {
        return (T) activitiesByClass.get(cls);
    }

    @TargetApi(17)
    public static <T extends Activity> boolean isActive(Class<T> cls) {
        Activity activity = getActivity(cls);
        if (activity != null) {
            // isDestroyed needs API 17, hence the annotation.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }
}
