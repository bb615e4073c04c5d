package common;


public class Fallback {
    public static Object of(Object arg0) {
        return null;
    }

    public static Object ofNullable(String arg0) {
        return null;
    }
}
