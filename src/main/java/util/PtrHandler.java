package util;

import android.view.View;

public class PtrHandler {
    public static void setPivotX(View arg0, float arg1) {
    }

    public static void setPivotY(View arg0, float arg1) {
    }
}
