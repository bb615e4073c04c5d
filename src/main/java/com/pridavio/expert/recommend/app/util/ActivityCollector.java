package com.pridavio.expert.recommend.app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's open screens, in the order they were opened. BaseActivity adds each screen in
 * onCreate and removes it in onDestroy.
 */
public class ActivityCollector {

    private static ActivityCollector instance;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }

    /**
     * Adding a screen twice keeps one entry.
     */
    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
