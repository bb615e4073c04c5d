/*
 * Holds a static, process-wide list of activities, where push appends one, pop removes the first
 * matching entry, and size counts them.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityStack {

	private static ArrayList<Activity> activities = new ArrayList<>();

	public static void push(Activity activity) {
		activities.add(activity);
	}

	public static int size() {
		return activities != null ? activities.size() : 0;
	}

	public static void pop(Activity act) {
		activities.remove(act);
	}
}
