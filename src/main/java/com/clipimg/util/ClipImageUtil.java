package com.clipimg.util;

import java.io.File;

/**
 * Where the clip screen leaves the clipped head picture (beside the camera photo).
 */
public class ClipImageUtil {

    private static final String CLIP_NAME = "head_clip.jpg";

    public static String getClipPath() {
        return new File(PhotoUtil.getImageDir(), CLIP_NAME).getPath();
    }
}
