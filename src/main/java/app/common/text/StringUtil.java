package app.common.text;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small text helpers of the community and account screens.
 */
public class StringUtil {
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+$");
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    /** Masks a nick name for public display: "张三丰" → "张*丰", "张三" → "张*", "张" → "张*". */
    public static String formatNickName(String name) {
        if (name == null || name.length() == 0) {
            return "";
        }
        if (name.length() <= 2) {
            return name.charAt(0) + "*";
        }
        return name.charAt(0) + "*" + name.charAt(name.length() - 1);
    }

    /** The time as "yyyyMMddHHmmss" (the form request signatures use). */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Content text from the server for display: HTML entities decoded and, unless keepTags, HTML
     * tags removed. null stays "".
     */
    public static String formatContent(String text, boolean keepTags) {
        if (text == null) {
            return "";
        }
        String result = keepTags ? text : TAG.matcher(text).replaceAll("");
        return result.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&").trim();
    }

    public static String formatText(String text, boolean keepTags) {
        return formatContent(text, keepTags);
    }

    /** True for null, for text that is blank once trimmed, and for the text "null". */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        String text = value.toString().trim();
        return text.length() == 0 || "null".equalsIgnoreCase(text);
    }

    /** The amount with two decimals, rounded half up ("12.5" → "12.50"); bad input is returned as is. */
    public static String formatMoney(String amount) {
        if (isEmpty(amount)) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static boolean isUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }

    /** True for an optional minus sign followed by digits only. */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }
}
