/*
 * Converts between dp, sp and pixels using the system display metrics, scales sizes against a
 * 360dp reference width, and provides helpers for tab views, notification permission and
 * '#'-delimited highlighted text. Two static fields are shared: the smallest screen width, cached
 * on first use by both width-scaling methods, and a font scale set through setFontScale and read
 * by the three blended scale getters. setHighlightedText combines these by scaling its font size
 * to the screen width and converting it to pixels for each character.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.core.app.NotificationManagerCompat;
import com.sylevo.cp365.util.AndroidUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DisplayUtils {

    /**
     * Process-wide font scale, 1.0 until setFontScale changes it; getLightScale, getMildScale and
     * getHalfScale read it.
     */
    private static float fontScale = 1.0f;
    /**
     * Smallest screen width in dp, read once on first use; 0 means it has not been read yet, and
     * later configuration changes are not picked up.
     */
    private static int screenWidthDp = 0;

    public static void hideTabView(XTabLayout.Tab tab) {
        try {
            // The tab keeps its view in a private field, so it is read by reflection; if that
            // fails the stack trace is printed and the tab stays visible.
            Field viewField = XTabLayout.Tab.class.getDeclaredField("mView");
            viewField.setAccessible(true);
            final ViewGroup view = (ViewGroup) viewField.get(tab);
            view.setVisibility(View.GONE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(float dpValue) {
        // Rounds to the nearest pixel, e.g. density 2.75 and 10dp give 27.5, rounded to 28;
        // dpToPxRounded computes the same for int input.
        return Math.round(getDensity() * dpValue);
    }

    public static int dpToPxRounded(int dpValue) {
        return Math.round(getDensity() * dpValue);
    }

    public static int scaleToPx(double baseSize) {
        // Width scaling truncates to whole dp before density is applied, e.g. 20 at 411dp width
        // gives 22.83, truncated to 22, and at density 2.625 that gives 57.75, rounded to 58.
        return Math.round(getDensity() * scaleByScreenWidth(baseSize));
    }

    public static int scaleToPxRounded(int baseSize) {
        return Math.round(getDensity() * scaleByScreenWidthRounded(baseSize));
    }

    /**
     * Scales a value laid out for a 360dp-wide screen to the device's smallest screen width.
     */
    public static int scaleByScreenWidth(double baseValue) {
        if (0 == screenWidthDp) {
            screenWidthDp = Resources.getSystem().getConfiguration().smallestScreenWidthDp;
        }
        // The cast truncates: at 360dp the value comes back unchanged, while 14 at 411dp gives
        // 15.98 and returns 15.
        return (int) ((baseValue * screenWidthDp) * 1.0 / 360);
    }

    public static int scaleByScreenWidthRounded(int baseValue) {
        if (0 == screenWidthDp) {
            screenWidthDp = Resources.getSystem().getConfiguration().smallestScreenWidthDp;
        }
        return (int) ((baseValue * screenWidthDp) * 1.0f / 360);
    }

    public static String getAppId() {
        String appId = "";
        try {
            // Calls the static AndroidUtils.getAppId by reflection with a null receiver; any
            // failure is printed and the empty default is returned.
            Method method = AndroidUtils.class.getMethod("getAppId");
            appId = (String) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appId;
    }

    public static float getLightScale() {
        // Blends toward 1.0 so that only 80% of a font scale change applies, e.g. scale 1.5 gives
        // 1.4; getMildScale keeps 40% (1.2) and getHalfScale keeps 50% (1.25).
        return 0.2f + getFontScale() * 0.8f;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float fontSizeToPxFloat(int fontSize) {
        // scaledDensity includes the user's font size setting; this float form keeps fractions,
        // while fontSizeToPx truncates, e.g. 3.3 times 13 is 42.9, which gives 42 there and 43
        // from spToPxRounded.
        return getScaledDensity() * fontSize;
    }

    public static int fontSizeToPx(int fontSize) {
        return (int) (getScaledDensity() * fontSize);
    }

    public static float getFontScale() {
        return fontScale;
    }

    public static float getScaledDensity() {
        return Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        try {
            // Reads the framework's own status bar dimension; 0 is returned when the resource is
            // absent or the lookup throws.
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return Resources.getSystem().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static float getMildScale() {
        return 0.6f + getFontScale() * 0.4f;
    }

    public static int getTabViewVisibility(TabLayout.Tab tab) {
        try {
            // Reads the tab's private view field by reflection; on failure -11111 is returned, a
            // value outside the View visibility constants, so callers can tell it apart.
            Field field = TabLayout.Tab.class.getDeclaredField("view");
            field.setAccessible(true);
            ViewGroup view = (ViewGroup) field.get(tab);
            return view.getVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -11111;
    }

    public static float getHalfScale() {
        return 0.5f + getFontScale() * 0.5f;
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static boolean isNotificationEnabled2(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void enableNotifications(Activity activity) {
        if (null == activity) {
            return;
        }
        // From Android 13, notifications need the POST_NOTIFICATIONS runtime permission. The first
        // call stores key_notify_open before requesting it with code 1000, and the result reaches
        // the activity's onRequestPermissionsResult. Every later call opens the app's notification
        // settings instead of asking again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String value = SettingsPrefs.getString3(activity, "key_notify_open", "");
            if (TextUtils.isEmpty(value)) {
                SettingsPrefs.putString(activity, "key_notify_open", "1");
                activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1000);
            } else {
                activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
            }
        } else {
            activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
        }
    }

    public static int pxToDp(float pxValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results, e.g. 100px at density 3 gives
        // 33.83, which becomes 33.
        return (int) (pxValue / density + 0.5f);
    }

    public static List<Integer> findCharIndexes(String text, String target) {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            // Only single-character targets can match, so a longer or empty target yields an empty
            // list.
            if (target.length() == 1 && String.valueOf(text.charAt(i)).equals(target)) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    public static void setFontScale(float scale) {
        fontScale = scale;
    }

    /**
     * Text between pairs of '#' is shown in highlightColor, the rest in defaultColor.
     */
    public static void setHighlightedText(TextView textView, String text, int baseFontSize, String defaultColor, String highlightColor) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        int fontSize = scaleByScreenWidthRounded(baseFontSize);
        List<Integer> indexes = findCharIndexes(text, "#");
        // With fewer than two markers, or an odd count, the whole text is shown in defaultColor
        // with the '#' characters kept.
        if (indexes.size() <= 1 || indexes.size() % 2 != 0) {
            textView.setTextColor(Color.parseColor(defaultColor));
            textView.setText(TextUtils.isEmpty(text) ? "" : text);
            return;
        }
        // Each character is wrapped with its color and pixel size, and the parser turns the
        // assembled markup into the displayed text; the '#' markers themselves are never appended.
        StyledTextParser parser = new StyledTextParser();
        StringBuilder sb = new StringBuilder();
        int idx = 0;
        for (int i = 0; i < text.length(); i++) {
            final int start = indexes.get(idx);
            String chr = String.valueOf(text.charAt(i));
            if (i < start) {
                sb.append(parser.wrapSized(defaultColor, fontSizeToPx(fontSize), chr));
            } else if (i != start) {
                if (i < indexes.get(idx + 1)) {
                    sb.append(parser.wrapSized(highlightColor, fontSizeToPx(fontSize), chr));
                } else if (idx == indexes.size() - 2) {
                    if (i > indexes.get(idx + 1)) {
                        sb.append(parser.wrapSized(defaultColor, fontSizeToPx(fontSize), chr));
                    }
                } else {
                    // The closing marker of an earlier pair moves idx to the next pair, so text
                    // between pairs is then compared with the next opening marker.
                    idx = idx + 2;
                }
            }
        }
        textView.setText(parser.parse(sb.toString()));
    }

    public static int sp2px(int fontSize) {
        return fontSizeToPx(fontSize);
    }

    public static int spToPx(int fontSize) {
        return fontSizeToPx(fontSize);
    }

    public static int spToPxRounded(int fontSize) {
        return Math.round(fontSizeToPxFloat(fontSize));
    }

    public static int dip2px(int dpValue) {
        return dpToPxRounded(dpValue);
    }

    public static int dipToPx(int dpValue) {
        return dpToPxRounded(dpValue);
    }

    public static int dp2px(int dpValue) {
        return dpToPxRounded(dpValue);
    }
}
