package base;


public class Utils {
    public static void checkNotNull(Object arg0) {
    }
}
