package com.sylevo.cp365.util;

import android.content.Context;

import java.io.File;

public class ImageFileUtils {

    /**
     * The file the downloaded avatar is stored in before it is uploaded: one fixed name in the
     * app's cache folder, so each download replaces the last.
     */
    public static File getAvatarFile(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, "avatar_tmp.jpg");
    }
}
