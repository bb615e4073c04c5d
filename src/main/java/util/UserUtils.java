package util;

import java.io.ByteArrayOutputStream;

public class UserUtils {
    public static ByteArrayOutputStream compressImageFile(String arg0) {
        return null;
    }

    public static String md5(String arg0) {
        return null;
    }
}
