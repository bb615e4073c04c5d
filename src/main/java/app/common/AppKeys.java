package app.common;


public class AppKeys {
    public static String encode(String arg0) {
        return null;
    }
}
