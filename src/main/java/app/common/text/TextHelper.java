package app.common.text;
//SKEL


public class TextHelper {
    public static boolean isEmpty(Object arg0) {
        return false;
    }
}
