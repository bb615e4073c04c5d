/*
 * Formats the current system time as year, month and day with Chinese markers, in the default time
 * zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    
    /**
     * 格式化当天日期 成 yyyy年MM月dd日
     */
    public static String formatToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        long timeStamp=System.currentTimeMillis();
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }
    
}
