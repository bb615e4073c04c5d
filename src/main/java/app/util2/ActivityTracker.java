/*
 * Tracks open screens in a global list in the order they were added. The last entry counts as
 * current and the one before it as previous.
 */
package app.util2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityTracker {
    private static ArrayList<Finishable> activities = new ArrayList<>();

    public static void add(Finishable activity) {
        activities.add(activity);
    }

    public static boolean isOpen(String activityClassName) {
        Iterator it = activities.iterator();
        while (it.hasNext()) {
            // Each entry is cast to Activity, so every Finishable added must be an Activity, or a
            // ClassCastException is thrown. Only the simple class name is compared.
            if (((Activity) it.next()).getClass().getSimpleName().equals(activityClassName)) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList<Finishable> getActivities() {
        // Returns the live list itself, so callers' changes affect the tracker.
        return activities;
    }

    public static Finishable getPrevious() {
        if (activities == null || activities.size() <= 1) {
            return null;
        }
        // Second to last, so at least two entries are needed.
        return activities.get(activities.size() - 2);
    }

    public static Finishable getCurrent() {
        if (activities == null || activities.size() <= 0) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    public static void remove(Finishable activity) {
        activities.remove(activity);
    }
}
