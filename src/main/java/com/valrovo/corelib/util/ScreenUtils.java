/*
 * Reads the screen size from a Context's display metrics, converts dp to px by adding 0.5 and
 * truncating, and scales a text size by screen width against a 375dp base.
 */
package com.valrovo.corelib.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 以375dp宽的屏幕为基准, 按当前屏幕宽度缩放的字号(sp)
     */
    public static float getTextSize(int sp) {
        Resources res = Resources.getSystem();
        float widthDp = res.getDisplayMetrics().widthPixels / res.getDisplayMetrics().density;
        // The result stays in sp: 14sp on a 360dp-wide screen gives 14 × 360 / 375 = 13.44.
        return sp * widthDp / 375f;
    }
}
