package common;

import com.sylevo.cp365.ui.activity.BallMagicPlanActivity;

public class SharedPrefs {
    public static String getString(BallMagicPlanActivity arg0, String arg1, String arg2) {
        return null;
    }
}
