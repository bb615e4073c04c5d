package app.common;

import androidx.fragment.app.FragmentActivity;
import com.sylevo.caibo.CaiboApp;

public class SharedPrefsUtil {
    public static void putBoolean(CaiboApp arg0, String arg1, boolean arg2) {
    }

    public static String getString(FragmentActivity arg0, String arg1, String arg2) {
        return null;
    }

    public static void putString(FragmentActivity arg0, String arg1, String arg2) {
    }
}
