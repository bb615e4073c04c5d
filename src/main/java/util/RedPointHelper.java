package util;

import android.content.Context;

import app.lottery2.DrawableUtils;

/**
 * Clears a red-point counter (the check-latest counter of that type) once its screen was seen.
 */
public class RedPointHelper {
    public static void clearRedPoint(Context context, int type) {
        DrawableUtils.clearCheckLatest(context, type);
    }
}
