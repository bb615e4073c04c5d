package app.common;

import android.content.Context;
import com.sylevo.caibo.CaiboActivity;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.GatherSettingActivity;
import com.valrovo.expert.ui.activity.SearchActivity;

public class NetworkUtils2 {
    public static boolean isNetworkUnavailable(Context arg0) {
        return false;
    }

    public static boolean shouldSkipTracking(BaseActivity arg0) {
        return false;
    }

    public static boolean getBoolean(Object arg0, String arg1, boolean arg2) {
        return false;
    }

    public static boolean isNetworkConnected(CaiboApp arg0) {
        return false;
    }

    public static void putBoolean(Context arg0, String arg1, boolean arg2) {
    }

    public static void putString(Object arg0, String arg1, Object arg2) {
    }

    public static boolean isStatisticsDisabled(CaiboApp arg0) {
        return false;
    }

    public static boolean isNetworkAvailable(Context arg0) {
        return false;
    }

    public static String getStoredString(CaiboApp arg0, String arg1, String arg2) {
        return null;
    }

    public static boolean getBoolean(Context arg0, String arg1) {
        return false;
    }

    public static String getString(Object arg0, String arg1, String arg2) {
        return null;
    }

    public static boolean getBooleanPref(CaiboActivity arg0, String arg1, boolean arg2) {
        return false;
    }

    public static String getSearchHistoryOff(GatherSettingActivity arg0) {
        return null;
    }

    public static boolean isRecommendOff(GatherSettingActivity arg0) {
        return false;
    }

    public static void setSearchHistoryOff(GatherSettingActivity arg0, String arg1) {
    }

    public static void setRecommendOff(GatherSettingActivity arg0, boolean arg1) {
    }

    public static boolean getBooleanValue(Context arg0, String arg1, boolean arg2) {
        return false;
    }

    public static void putBooleanValue(Context arg0, String arg1, boolean arg2) {
    }

    public static String getString(Context arg0, String arg1) {
        return null;
    }

    public static String getModeFlag(SearchActivity arg0) {
        return null;
    }
}
