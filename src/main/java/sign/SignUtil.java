package sign;


public class SignUtil {
    public static Object toFileName(String arg0) {
        return null;
    }

    public static Object getFileName(String arg0) {
        return null;
    }

    public static String encode(String arg0) {
        return null;
    }

    public static Object digest(String arg0) {
        return null;
    }

    public static String sign(String arg0) {
        return null;
    }
}
