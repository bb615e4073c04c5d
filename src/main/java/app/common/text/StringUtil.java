package app.common.text;


public class StringUtil {
    public static String formatNickName(String arg0) {
        return null;
    }

    public static String formatTime(long arg0) {
        return null;
    }

    public static String formatContent(String arg0, boolean arg1) {
        return null;
    }

    public static boolean isEmpty(Object arg0) {
        return false;
    }

    public static String formatText(String arg0, boolean arg1) {
        return null;
    }

    public static String formatMoney(String arg0) {
        return null;
    }

    public static boolean isUrl(String arg0) {
        return false;
    }
}
