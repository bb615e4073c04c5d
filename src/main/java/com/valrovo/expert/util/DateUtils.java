package com.valrovo.expert.util;

import android.text.TextUtils;

import app.common.DateUtil;

/**
 * Server times and days as the expert and score screens show them; the parsing and formatting are
 * app.common.DateUtil's.
 */
public class DateUtils {

    private static final String[] ISO_WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static String format(String date, String pattern) {
        return DateUtil.format(date, pattern);
    }

    public static String formatDate(String date, String pattern) {
        return DateUtil.formatDate(date, pattern);
    }

    /**
     * date read with fromPattern, shown with toPattern.
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        return DateUtil.formatDate(date, fromPattern, toPattern);
    }

    public static String formatTime(String date, String pattern) {
        return DateUtil.formatTime(date, pattern);
    }

    public static long parseToMillis(String date, String pattern) {
        return DateUtil.parseToMillis(date, pattern);
    }

    public static long stringToMillis(String date, String pattern) {
        return DateUtil.parseToMillis(date, pattern);
    }

    /**
     * The weekday of a day, e.g. "周三"; "" when it cannot be read.
     */
    public static String getWeekDay(String date) {
        return DateUtil.getWeekDay(date);
    }

    public static String getWeekName(String date) {
        return DateUtil.getWeekDay(date);
    }

    public static String describeDate(String date) {
        return DateUtil.getWeekDay(date);
    }

    /**
     * An issue day as "MM月dd日 周X".
     */
    public static String formatIssue(String issue) {
        return DateUtil.getDateText(issue) + " " + DateUtil.getWeekDay(issue);
    }

    /**
     * The name of weekday number 1 (Monday) to 7 (Sunday); any other text comes back as it is.
     */
    public static String getWeekDayName(String dayOfWeek) {
        if (!TextUtils.isEmpty(dayOfWeek) && TextUtils.isDigitsOnly(dayOfWeek)) {
            int day = Integer.parseInt(dayOfWeek);
            if (day >= 1 && day <= 7) {
                return ISO_WEEK_DAYS[day - 1];
            }
        }
        return dayOfWeek;
    }
}
