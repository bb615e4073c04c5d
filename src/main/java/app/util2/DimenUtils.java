package app.util2;

import android.content.res.Resources;

/**
 * Screen size and dp conversion from the system display metrics.
 */
public class DimenUtils {
    /** Screen width in px. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPxRounded(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
