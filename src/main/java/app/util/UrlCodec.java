package app.util;


public class UrlCodec {
    public static String encode(String arg0, String arg1) {
        return null;
    }

    public static String encode(String arg0) {
        return null;
    }
}
