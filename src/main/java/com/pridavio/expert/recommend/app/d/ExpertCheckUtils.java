package com.pridavio.expert.recommend.app.d;

import android.app.Activity;

import com.pridavio.expert.recommend.app.util.NameAuthUtils;

/**
 * Whether the real-name check comes before an expert application; see NameAuthUtils.
 */
public class ExpertCheckUtils {

    public static boolean a(Activity activity) {
        return NameAuthUtils.check(activity);
    }
}
