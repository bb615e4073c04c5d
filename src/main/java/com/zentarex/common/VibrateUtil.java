/*
 * Runs the device vibrator once for the given number of milliseconds.
 */
package com.zentarex.common;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动提示
 */
public class VibrateUtil {

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator service or hardware skip silently.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
