/*
 * Static helpers on fresh SimpleDateFormat instances: formatShort renders month-day hour:minute,
 * and parseDateTime reads slash-separated date-times, returning null when parsing fails.
 */
package app.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
    public static String formatShort(Date date) {
        java.text.DateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        return formatter.format(date);
    }

    public static Date parseDateTime(String str) {
        java.text.DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return formatter.parse(str, new ParsePosition(0));
    }
}
