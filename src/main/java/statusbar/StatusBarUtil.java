package statusbar;
//SKEL

import com.sylevo.cp365.ui.activity.FlutterCommonActivity;

public class StatusBarUtil {
    public static void setStatusBarColor(Object arg0, int arg1, boolean arg2) {
    }

    public static void setColor(Object arg0, int arg1, boolean arg2) {
    }

    public static void setStatusBar(FlutterCommonActivity arg0, int arg1, boolean arg2) {
    }
}
