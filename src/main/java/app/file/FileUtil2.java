package app.file;

import java.io.File;
import java.io.InputStream;

public class FileUtil2 {
    public static void deleteFile(File arg0) {
    }

    public static String getFileSize(File arg0) {
        return null;
    }

    public static void writeToFile(InputStream arg0, File arg1) {
    }
}
