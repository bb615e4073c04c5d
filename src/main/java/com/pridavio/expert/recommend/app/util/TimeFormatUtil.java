package com.pridavio.expert.recommend.app.util;

import app.common.DateUtil;

/**
 * Re-formats a server time with another pattern; the work is app.common.DateUtil's.
 */
public class TimeFormatUtil {

    public static String format(String time, String pattern) {
        return DateUtil.format(time, pattern);
    }

    public static String formatTime(String time, String pattern) {
        return DateUtil.formatTime(time, pattern);
    }
}
