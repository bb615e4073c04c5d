/*
 * Provides static logEvent and logEventParam methods taking a context and a tag. Each builds a
 * local Bundle, the parameter variant storing its value under "param1", and prints any exception.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

public class EventLogger {

    public static void logEvent(Context act, String tag) {
        try {
            Bundle params = new Bundle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventParam(Context act, String tag, String param) {
        try {
            Bundle params = new Bundle();
            params.putString("param1", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
