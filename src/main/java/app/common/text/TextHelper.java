package app.common.text;


public class TextHelper {
    public static boolean isEmpty(Object arg0) {
        return false;
    }
}
