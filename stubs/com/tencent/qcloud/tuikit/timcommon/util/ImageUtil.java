// Stand-in for ImageUtil of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon), which
// no registry serves.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {
    private static final String TAG = "ImageUtil";

    /**
     * Writes bitmap to file, as PNG when the file name ends in ".png" and as JPEG otherwise.
     * A failure is logged and leaves no partial file.
     */
    public static void storeBitmap(File file, Bitmap bitmap) {
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "storeBitmap failed: " + e);
            file.delete();
        }
    }
}
