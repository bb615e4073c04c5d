/*
 * Turns strings into numbers without throwing. Empty, null or malformed input yields the caller's
 * default, and the decimal sums count such input as zero. addDecimalStrings and sumDecimalStrings
 * add with BigDecimal and round half-up to one place. The methods from parseFloat onward are
 * alternate names that forward to the earlier ones.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberParser {

    /**
     * 将x.x.x.x类型的字符串转换成float类型，如3.3.0,3.5.3
     */
    public static float parseDottedFloat(String stringVersionCode, float defaultValue) {
        if (TextUtils.isEmpty(stringVersionCode)) {
            return defaultValue;
        }
        // Each part is weighted by 10 raised to its distance from the end plus one, and an
        // unparseable part counts as 1. So "3.3.0" gives 3×1000 + 3×100 + 0×10 = 3300, and "3.5.3"
        // gives 3530.
        float versionCode = 0;
        String[] arrays = stringVersionCode.split("\\.");
        for (int i = arrays.length - 1; i >= 0; i--) {
            versionCode += (parseFloatSafe(arrays[i], 1) * (float) Math.pow(10, arrays.length - i));
        }
        return versionCode;
    }

    public static double parseDoubleSafe(String text, double defaultValue) {
        double result = defaultValue;
        try {
            // There is no empty check here: null makes parseDouble throw, the exception is caught,
            // and the default is returned.
            result = Double.parseDouble(text);
        } catch (Exception ex) {
        }
        return result;
    }

    public static double parseDoubleTrimmed(String text, double defaultValue) {
        double result = defaultValue;
        if (!TextUtils.isEmpty(text)) {
            try {
                result = Double.parseDouble(text.trim());
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public static int parseIntTrimmed(String text, int defaultValue) {
        int result = defaultValue;
        if (!TextUtils.isEmpty(text)) {
            try {
                // Integer.parseInt does not skip spaces, hence the trim. Decimals such as "3.5"
                // and values beyond int range give the default.
                result = Integer.parseInt(text.trim());
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public static float parseFloatSafe(String text, float defaultValue) {
        float result = defaultValue;
        try {
            result = Float.parseFloat(text);
        } catch (Exception ex) {
        }
        return result;
    }

    public static int parseIntSafe(String text, int defaultValue) {
        int result = defaultValue;
        if (!TextUtils.isEmpty(text)) {
            try {
                result = Integer.parseInt(text.trim());
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public static long parseLongSafe(String text, long defaultValue) {
        long result = defaultValue;
        if (!TextUtils.isEmpty(text)) {
            try {
                // Values outside the long range fail to parse and give the default.
                result = Long.parseLong(text.trim());
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public static String addDecimalStrings(String first, String second) {
        BigDecimal a, b;
        try {
            if (TextUtils.isEmpty(first)) {
                a = new BigDecimal("0");
            } else {
                // Text that is not a number, such as "abc", counts as zero.
                a = new BigDecimal(first.trim());
            }
        } catch (Exception ex) {
            a = BigDecimal.ZERO;
        }
        try {
            b = new BigDecimal(TextUtils.isEmpty(second) ? "0" : second.trim());
        } catch (Exception ex) {
            b = BigDecimal.ZERO;
        }
        // "1.25" + "2" is 3.25, which rounds half-up to "3.3"; "1.5" + "1.5" is 3.0, which strips
        // to "3". toPlainString keeps 10 as "10" instead of the exponent form stripTrailingZeros
        // leaves.
        return a.add(b).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String sumDecimalStrings(String first, String second, String third) {
        BigDecimal a, b, c;
        try {
            if (TextUtils.isEmpty(first)) {
                a = new BigDecimal("0");
            } else {
                a = new BigDecimal(first.trim());
            }
        } catch (Exception ex) {
            a = BigDecimal.ZERO;
        }
        try {
            b = new BigDecimal(TextUtils.isEmpty(second) ? "0" : second.trim());
        } catch (Exception ex) {
            b = BigDecimal.ZERO;
        }
        try {
            c = new BigDecimal(TextUtils.isEmpty(third) ? "0" : third.trim());
        } catch (Exception ex) {
            c = BigDecimal.ZERO;
        }
        // Rounds the same way over three terms: "1", "2.05" and "x" sum to 3.05, which gives
        // "3.1".
        return a.add(b).add(c).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * The int forms trim and check for empty input, while the float and double forms rely only on
     * catching the exception.
     */
    public static float parseFloat(String text, float defaultValue) {
        return parseFloatSafe(text, defaultValue);
    }

    public static float toFloat(String text, float defaultValue) {
        return parseFloatSafe(text, defaultValue);
    }

    public static double parseDouble(String text, double defaultValue) {
        return parseDoubleSafe(text, defaultValue);
    }

    public static double toDouble(String text, double defaultValue) {
        return parseDoubleSafe(text, defaultValue);
    }

    public static int parseInt(String text, int defaultValue) {
        return parseIntSafe(text, defaultValue);
    }

    public static int toInt(String text, int defaultValue) {
        return parseIntSafe(text, defaultValue);
    }

    /**
     * parseIntTrimmed has the same body as parseIntSafe.
     */
    public static int parseScore(String text, int defaultValue) {
        return parseIntTrimmed(text, defaultValue);
    }

    public static String sum(String first, String second) {
        return addDecimalStrings(first, second);
    }

    public static String addAmounts(String first, String second) {
        return addDecimalStrings(first, second);
    }

    public static String sum(String first, String second, String third) {
        return sumDecimalStrings(first, second, third);
    }
}
