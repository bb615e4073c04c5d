package app.common;


public class DateUtil {
    public static String format(String arg0, String arg1) {
        return null;
    }

    public static long parseToMillis(String arg0, String arg1) {
        return 0;
    }

    public static String formatHours(long arg0) {
        return null;
    }

    public static String formatMinutes(long arg0) {
        return null;
    }

    public static String formatSeconds(long arg0) {
        return null;
    }

    public static String formatTime(String arg0, String arg1) {
        return null;
    }

    public static String getHours(long arg0) {
        return null;
    }

    public static String getMinutes(long arg0) {
        return null;
    }

    public static String getSeconds(long arg0) {
        return null;
    }

    public static String formatDate(String arg0, String arg1) {
        return null;
    }

    public static long toMillis(String arg0, String arg1) {
        return 0;
    }

    public static String formatTotalHours(long arg0) {
        return null;
    }

    public static long parseTime(String arg0, String arg1) {
        return 0;
    }

    public static long parseMillis(String arg0, String arg1) {
        return 0;
    }

    public static String formatDuration(long arg0) {
        return null;
    }

    public static String formatHour(long arg0) {
        return null;
    }

    public static String formatMinute(long arg0) {
        return null;
    }

    public static String formatSecond(long arg0) {
        return null;
    }

    public static String getDays(long arg0) {
        return null;
    }

    public static long getTimeDiff(String arg0, String arg1) {
        return 0;
    }

    public static String formatCountdown(long arg0) {
        return null;
    }

    public static String getTotalHours(long arg0) {
        return null;
    }

    public static String convertFormat(String arg0, String arg1, String arg2) {
        return null;
    }

    public static String getTimestamp() {
        return null;
    }

    public static String hours(long arg0) {
        return null;
    }

    public static String minutes(long arg0) {
        return null;
    }

    public static String seconds(long arg0) {
        return null;
    }
}
