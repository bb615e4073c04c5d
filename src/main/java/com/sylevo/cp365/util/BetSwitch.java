package com.sylevo.cp365.util;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;

/**
 * Whether betting is limited on this install, and whether the user is let through anyway. Both
 * flags are read from the app settings; with nothing stored, betting is not limited.
 */
public class BetSwitch {

    public static boolean isLimited() {
        return PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance(), "bet_limited", false);
    }

    public static boolean isUnlocked() {
        return PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance(), "bet_unlocked", false);
    }
}
