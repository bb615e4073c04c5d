package image;

import android.content.Context;
import app.image.ProgressListener;

public class DrawableUtils {
    public DrawableUtils(Context arg0) {
    }

    public static void addProgressListener(String arg0, ProgressListener arg1) {
    }

    public static void removeProgressListener(String arg0) {
    }
}
