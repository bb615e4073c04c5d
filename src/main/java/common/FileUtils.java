package common;

import java.io.File;

public class FileUtils {
    public static void deleteDir(Object arg0) {
    }

    public static void copyDir(String arg0, String arg1) {
    }

    public static Object getFolderSize(File arg0) {
        return null;
    }
}
