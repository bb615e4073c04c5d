package popup;

import android.app.Activity;
import com.sylevo.cp365.dialog.PopShowWardView;

public class PopupLauncher {
    public static void show(String arg0) {
    }

    public static PopupLauncher setPopup(PopShowWardView arg0) {
        return new PopupLauncher();
    }

    public static PopupLauncher setCancelable(boolean arg0) {
        return new PopupLauncher();
    }

    public static PopupLauncher with(Activity arg0) {
        return new PopupLauncher();
    }
}
