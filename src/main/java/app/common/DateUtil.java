/*
 * Reads server date text into Date values or epoch milliseconds, formats it back, and splits a
 * remaining duration into countdown parts. Reading goes through parse for one pattern and parseAny
 * for the fallback list, so a public reader returns 0, "" or the input text instead of throwing
 * when a value cannot be read. Each call builds its own SimpleDateFormat, which is not
 * thread-safe, so no formatter is shared between threads. Many public methods are aliases of one
 * another and differ only in name.
 */
package app.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and countdown helpers. Server dates come as "yyyy-MM-dd HH:mm:ss" (or shorter forms
 * of it); countdown parts are two-digit strings.
 */
public class DateUtil {

    /**
     * The order matters because SimpleDateFormat.parse(String) stops once its pattern ends and
     * ignores the rest. If "yyyy-MM-dd" came first, it would read "2024-05-01 20:30:00" as
     * midnight and drop the time.
     */
    private static final String[] INPUT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd"};

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Sunday is 1 there, so Sunday comes first.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    // ---- parsing ----

    private static Date parse(String date, String pattern) {
        // Empty or null text gives null, which every caller treats as unreadable.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim());
        } catch (ParseException e) {
            // Text that does not fit this pattern gives null, so parseAny can try the next
            // pattern.
            return null;
        }
    }

    /**
     * Tries the usual server forms; a value of digits only of 12 or more is taken as epoch millis.
     */
    private static Date parseAny(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String value = date.trim();
        // The "20" test keeps compact dates such as "20240501203000" (14 digits) on the pattern
        // path, while "1714566600000" is read as milliseconds. Shorter digit runs like "20240501"
        // also go to the patterns.
        if (value.length() >= 12 && value.matches("\\d+") && !value.startsWith("20")) {
            return new Date(Long.parseLong(value));
        }
        // The first pattern that reads the text wins; when none does, the result is null.
        for (String pattern : INPUT_PATTERNS) {
            Date parsed = parse(value, pattern);
            if (parsed != null) {
                return parsed;
            }
        }
        return null;
    }

    /**
     * Milliseconds of the date in the given pattern, 0 when it cannot be read.
     */
    public static long parseToMillis(String date, String pattern) {
        // The caller's pattern is tried first.
        Date parsed = parse(date, pattern);
        if (parsed == null) {
            // When that pattern fails, the text still gets the fallback list, so a wrong pattern
            // can still yield a time.
            parsed = parseAny(date);
        }
        // 0 stands for unreadable text but also for the epoch itself, so callers cannot tell the
        // two apart.
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * parseTime, parseMillis and toMillis are aliases of parseToMillis.
     */
    public static long parseTime(String date, String pattern) {
        return parseToMillis(date, pattern);
    }

    public static long parseMillis(String date, String pattern) {
        return parseToMillis(date, pattern);
    }

    public static long toMillis(String date, String pattern) {
        return parseToMillis(date, pattern);
    }

    /**
     * first minus second, both "yyyy-MM-dd" dates, in milliseconds.
     */
    public static long getTimeDiff(String first, String second) {
        // An unreadable side counts as 0, so the result becomes a whole epoch span instead of
        // failing. Example: "2024-05-02" minus "2024-05-01" gives 86400000.
        return parseToMillis(first, "yyyy-MM-dd") - parseToMillis(second, "yyyy-MM-dd");
    }

    public static String toDate(long millis) {
        // Formats in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    public static String getTimestamp() {
        // Gives the current local time as 14 digits, the compact form that parseAny reads back
        // through "yyyyMMddHHmmss".
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    // ---- formatting ----

    /**
     * A server date shown in the given pattern; text that is no date is returned as it is.
     */
    public static String formatDate(String date, String pattern) {
        Date parsed = parseAny(date);
        if (parsed == null) {
            // Unreadable text is shown unchanged, and null is shown as "".
            return date == null ? "" : date;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(parsed);
    }

    public static String formatDate(String date, String fromPattern, String toPattern) {
        return convertFormat(date, fromPattern, toPattern);
    }

    public static String convertFormat(String date, String fromPattern, String toPattern) {
        // fromPattern is tried first. Failing that, formatDate reads the text with the fallback
        // patterns and returns it unchanged if even those fail.
        Date parsed = parse(date, fromPattern);
        if (parsed == null) {
            return formatDate(date, toPattern);
        }
        return new SimpleDateFormat(toPattern, Locale.CHINA).format(parsed);
    }

    public static String format(String date, String pattern) {
        return formatDate(date, pattern);
    }

    public static String formatTime(String date, String pattern) {
        return formatDate(date, pattern);
    }

    /**
     * A deadline as "MM-dd HH:mm".
     */
    public static String formatTime(String date) {
        return formatDate(date, "MM-dd HH:mm");
    }

    /**
     * A match day "yyyy-MM-dd" as "MM月dd日".
     */
    public static String getDateText(String date) {
        return formatDate(date, "MM月dd日");
    }

    public static String formatDate(String date) {
        return getDateText(date);
    }

    /**
     * The weekday of a "yyyy-MM-dd" day, "" when it cannot be read.
     */
    public static String getWeekDay(String date) {
        Date parsed = parseAny(date);
        if (parsed == null) {
            return "";
        }
        // A fresh Calendar uses the default time zone, the same one the parse above used.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        // Example: "2024-05-01" is a Wednesday, so DAY_OF_WEEK is 4 and index 3 gives "周三".
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * getDateSuffix and formatDateSuffix are aliases of getWeekDay.
     */
    public static String getDateSuffix(String date) {
        return getWeekDay(date);
    }

    public static String formatDateSuffix(String date) {
        return getWeekDay(date);
    }

    // ---- countdowns ----

    private static String twoDigits(long value) {
        // Pads only single digits, so 125 hours stays "125".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static long positive(long millis) {
        // A countdown that has already passed shows zeros instead of negative parts.
        return Math.max(0, millis);
    }

    public static String getDays(long millis) {
        // Whole days, not padded.
        return String.valueOf(positive(millis) / 86400000L);
    }

    /**
     * The hours within the day (0..23); the days are shown apart.
     */
    public static String getHours(long millis) {
        // Example: 90061000 ms (1 d 1 h 1 min 1 s) gives "01" here, "25" from getTotalHours and
        // "1" from getDays.
        return twoDigits(positive(millis) / 3600000L % 24);
    }

    /**
     * All hours left, days included.
     */
    public static String getTotalHours(long millis) {
        return twoDigits(positive(millis) / 3600000L);
    }

    public static String getMinutes(long millis) {
        // Minutes within the hour, 0..59; getSeconds likewise gives seconds within the minute.
        return twoDigits(positive(millis) / 60000L % 60);
    }

    public static String getSeconds(long millis) {
        return twoDigits(positive(millis) / 1000L % 60);
    }

    /**
     * The format, formatHour and hours variants are aliases of getTotalHours, getMinutes and
     * getSeconds.
     */
    public static String formatTotalHours(long millis) {
        return getTotalHours(millis);
    }

    public static String formatHours(long millis) {
        return getTotalHours(millis);
    }

    public static String formatHour(long millis) {
        return getTotalHours(millis);
    }

    public static String hours(long millis) {
        return getTotalHours(millis);
    }

    public static String formatMinutes(long millis) {
        return getMinutes(millis);
    }

    public static String formatMinute(long millis) {
        return getMinutes(millis);
    }

    public static String minutes(long millis) {
        return getMinutes(millis);
    }

    public static String formatSeconds(long millis) {
        return getSeconds(millis);
    }

    public static String formatSecond(long millis) {
        return getSeconds(millis);
    }

    public static String seconds(long millis) {
        return getSeconds(millis);
    }

    /**
     * HH:mm:ss with all hours left.
     */
    public static String formatDuration(long millis) {
        // With 90061000 ms this gives "25:01:01". The hours part grows past two digits after 99
        // hours.
        return getTotalHours(millis) + ":" + getMinutes(millis) + ":" + getSeconds(millis);
    }

    public static String formatCountdown(long millis) {
        return formatDuration(millis);
    }
}
