package base;
//SKEL


public class Utils {
    public static void checkNotNull(Object arg0) {
    }
}
