/*
 * Shows short toasts through the application context rather than the given one. showCustomToast
 * and show only forward to showToastText.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. An empty text or a missing context shows nothing.
 */
public class ToastUtil2 {
    public static void showToastText(Context context, String text) {
        // A null context, or null or empty text, returns early, so callers need not check either.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showCustomToast(Context context, String text) {
        showToastText(context, text);
    }

    public static void show(Context context, String text) {
        showToastText(context, text);
    }
}
