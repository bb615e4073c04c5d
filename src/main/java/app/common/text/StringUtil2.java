package app.common.text;

import android.widget.TextView;
import java.util.List;
import java.util.Vector;

public class StringUtil2 {
    public static void setSizedSpanText(TextView arg0, String arg1, int arg2, String arg3, int arg4, String arg5) {
    }

    public static void setClickableText(TextView arg0, String arg1, String arg2, Object arg3) {
    }

    public static void setStyledText(TextView arg0, String arg1, int arg2, String arg3, String arg4) {
    }

    public static void setSpanText(TextView arg0, String arg1, int arg2, String arg3, int arg4, String arg5) {
    }

    public static void setTextWithHighlight(TextView arg0, String arg1, int arg2, String arg3, String arg4) {
    }

    public static void setTwoStyleText(TextView arg0, String arg1, int arg2, String arg3, int arg4, String arg5) {
    }

    public static void setTwoColorText(TextView arg0, String arg1, int arg2, String arg3, int arg4, String arg5) {
    }

    public static void setSpannableText(TextView arg0, String arg1, int arg2, String arg3, int arg4, String arg5) {
    }

    public static void setHighlightedText(TextView arg0, String arg1, int arg2, String arg3, String arg4) {
    }

    public static String formatMobile(String arg0) {
        return null;
    }

    public static boolean isEmpty(Object arg0) {
        return false;
    }

    public static String formatName(String arg0, int arg1) {
        return null;
    }

    public static String formatNumber(int arg0) {
        return null;
    }

    public static Vector split(String arg0, String arg1) {
        return null;
    }

    public static void setHighlightText(TextView arg0, String arg1, int arg2, String arg3, int arg4, String arg5) {
    }

    public static String formatTimestamp(long arg0) {
        return null;
    }

    public static String padNumber(int arg0) {
        return null;
    }

    public static String formatDigit(int arg0) {
        return null;
    }

    public static String formatSum(int arg0) {
        return null;
    }

    public static boolean isBlank(String arg0) {
        return false;
    }

    public static String formatLabel(String arg0, boolean arg1) {
        return null;
    }

    public static String formatDigitAlt(int arg0) {
        return null;
    }

    public static String ballLabel(int arg0) {
        return null;
    }

    public static String sumLabel(int arg0) {
        return null;
    }

    public static String highlightHtml(String arg0, boolean arg1) {
        return null;
    }

    public static Object countOf(String arg0, String arg1) {
        return null;
    }

    public static int indexOf(String arg0, String arg1, int arg2) {
        return 0;
    }

    public static String substring(String arg0, int arg1, int arg2) {
        return null;
    }

    public static List<Integer> indexesOf(String arg0, String arg1) {
        return null;
    }

    public static boolean isValidIdCard(String arg0) {
        return false;
    }

    public static String clean(String arg0) {
        return null;
    }

    public static void setGradientText(TextView arg0, String arg1, int arg2, String arg3, int arg4, String arg5) {
    }

    public static String trimInput(String arg0) {
        return null;
    }

    public static boolean isMobileNumber(String arg0) {
        return false;
    }

    public static String normalize(String arg0) {
        return null;
    }

    public static void setColoredText(TextView arg0, String arg1, int arg2, String arg3, String arg4) {
    }

    public static boolean isPhoneNumber(String arg0) {
        return false;
    }
}
