package app.common;

import com.sylevo.cp365.ui.activity.SettingSearchRecordActivity;

public class MessageHandler {
    public static void setStringValue(SettingSearchRecordActivity arg0, String arg1, String arg2) {
    }

    public static String getStringValue(SettingSearchRecordActivity arg0, String arg1, String arg2) {
        return null;
    }
}
