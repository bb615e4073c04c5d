package app.lottery2;

import android.content.Context;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.service.CheckLatestService;
import com.sylevo.caibo.service.LoadDataService;
import com.sylevo.cp365.ui.activity.LiveHomepageActivity;

public class LotteryViews {
    public static void clearCheckLatest(Object arg0, int arg1) {
    }

    public static boolean isBetween(float arg0, float arg1, float arg2) {
        return false;
    }

    public static String md5Hex(String arg0) {
        return null;
    }

    public static String currentDate() {
        return null;
    }

    public static void showDoubleColorBalls(String arg0, String arg1, LinearLayout arg2, LinearLayout arg3, int arg4) {
    }

    public static boolean containsInt(byte arg0, int arg1) {
        return false;
    }

    public static String currentTimestamp() {
        return null;
    }

    public static Object getSessionTag(Context arg0) {
        return null;
    }

    public static Object getDownloadDir() {
        return null;
    }

    public static boolean isAppForeground(CheckLatestService arg0) {
        return false;
    }

    public static int getCheckLatestInt(Object arg0, int arg1) {
        return 0;
    }

    public static String getCheckLatestString(Context arg0, int arg1) {
        return null;
    }

    public static void saveCheckLatestString(CaiboApp arg0, int arg1, String arg2) {
    }

    public static void saveCheckLatestInt(CaiboApp arg0, int arg1, int arg2) {
    }

    public static void fetchAndSaveText(String arg0, LoadDataService arg1) {
    }

    public static boolean containsString(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10) {
        return false;
    }

    public static boolean containsString(String arg0, String arg1, String arg2, String arg3) {
        return false;
    }

    public static boolean isChineseChar(char arg0) {
        return false;
    }

    public static Object decodeRawBitmap(LiveHomepageActivity arg0, int arg1) {
        return null;
    }

    public static void showCallDialog(FragmentActivity arg0) {
    }
}
