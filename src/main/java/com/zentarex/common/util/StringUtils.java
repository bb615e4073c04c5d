package com.zentarex.common.util;

import android.app.Activity;
import android.text.Editable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zentarex.common.data.ValueListUtil;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null, blank and the text "null" count as empty.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        String s = value.toString().trim();
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    public static boolean isEmpty(String value) {
        return isEmpty((Object) value);
    }

    public static boolean isEmpty(CharSequence value) {
        return isEmpty((Object) value);
    }

    public static boolean isEmpty(Editable value) {
        return isEmpty((Object) value);
    }

    public static boolean isNull(Object value) {
        return isEmpty(value);
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public static void appendWithSeparator(StringBuffer buffer, String value, String separator) {
        buffer.append(value).append(separator);
    }

    /**
     * Drops suffix from the end of buffer when it ends with it.
     */
    public static void removeTrailing(StringBuffer buffer, String suffix) {
        if (buffer != null && suffix != null && suffix.length() > 0 && buffer.length() >= suffix.length()
                && buffer.substring(buffer.length() - suffix.length()).equals(suffix)) {
            buffer.delete(buffer.length() - suffix.length(), buffer.length());
        }
    }

    public static void trimEnd(StringBuffer buffer, String suffix) {
        removeTrailing(buffer, suffix);
    }

    /**
     * 金额保留两位小数, e.g. "128.5" gives "128.50"; text that is no number is returned as it is.
     */
    public static String formatMoney(String money) {
        if (isEmpty(money)) {
            return "0.00";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * Keeps keepStart characters at the start and keepEnd at the end and puts '*' for the rest,
     * e.g. mask("13812345678", 3, 4) gives "138****5678".
     */
    public static String mask(String value, int keepStart, int keepEnd) {
        if (value == null) {
            return "";
        }
        int length = value.length();
        if (keepStart + keepEnd >= length) {
            return value;
        }
        StringBuilder sb = new StringBuilder(value.substring(0, keepStart));
        for (int i = keepStart; i < length - keepEnd; i++) {
            sb.append('*');
        }
        return sb.append(value.substring(length - keepEnd)).toString();
    }

    public static String maskMiddle(String value, int keepStart, int keepEnd) {
        return mask(value, keepStart, keepEnd);
    }

    /**
     * Substring clamped to the text; an end of 0 or less means to the end.
     */
    public static String subString(String value, int start, int end) {
        if (value == null) {
            return "";
        }
        int from = Math.max(0, Math.min(start, value.length()));
        int to = end <= 0 ? value.length() : Math.max(from, Math.min(end, value.length()));
        return value.substring(from, to);
    }

    public static String substring(String value, int start, int end) {
        return subString(value, start, end);
    }

    /**
     * Removes every blank (spaces, tabs, full-width spaces, line breaks); null stays null.
     */
    public static String removeBlank(String value) {
        return value == null ? null : value.replaceAll("[\\s\\u3000]", "");
    }

    public static String normalize(String value) {
        return removeBlank(value);
    }

    public static String sanitize(String value) {
        return removeBlank(value);
    }

    public static String cleanPhone(String value) {
        return removeBlank(value);
    }

    public static String cleanPhoneNumber(String value) {
        return removeBlank(value);
    }

    public static String twoDigits(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * Adds value to the comma-joined list kept in preference key.
     */
    public static void appendToPref(Activity activity, String value, String key) {
        ValueListUtil.appendValue(activity, value, key);
    }

    /**
     * Removes the first occurrence of value from the list kept in preference key.
     */
    public static void removeFromPref(Activity activity, String value, String key) {
        ValueListUtil.removeValue(activity, value, key);
    }

    private static List<String> split(String betNumbers) {
        List<String> list = new ArrayList<>();
        if (betNumbers == null) {
            return list;
        }
        for (String token : betNumbers.split("[,|#;\\s]+")) {
            if (token.length() > 0) {
                list.add(token);
            }
        }
        return list;
    }

    /**
     * 和值投注号码, one entry per sum.
     */
    public static List<String> parseSumBetNumbers(String betNumbers) {
        return split(betNumbers);
    }

    /**
     * 分组投注号码, every number of every group in order.
     */
    public static List<String> parseGroupedBetNumbers(String betNumbers) {
        return split(betNumbers);
    }

    public static List<String> parseBetNumbersByPlayType(String betNumbers, String playType) {
        return split(betNumbers);
    }

    /**
     * first followed by second, in one new array.
     */
    public static <T> T[] mergeArrays(T[] first, T[] second) {
        T[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
