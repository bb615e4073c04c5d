package com.pridavio.expert.recommend.app.util;

import android.os.Environment;

import java.io.File;

/**
 * The module's folder on external storage; pictures taken or cropped go to its "Lottery" folder.
 */
public class AppStorage {

    public static final String ROOT_PATH =
        Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "expert";

    /**
     * Creates ROOT_PATH/name when missing; true when the folder is there afterwards.
     */
    public static boolean createDir(String name) {
        File dir = new File(ROOT_PATH + File.separator + name);
        return dir.isDirectory() || dir.mkdirs();
    }
}
