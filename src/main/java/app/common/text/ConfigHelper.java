package app.common.text;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.sylevo.caibo.activity.PreferenceHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

/**
 * Screen metrics for the mission charts, and the remote text configs the loading services fetch:
 * type 1 is the lottery hall config (lotteryhall.txt), type 2 the buy/deadline config
 * (buyConfig.txt). Each is stored as fetched under its preference key, and the hall config's
 * "name=value" lines (showAndroid_All, showAndroid_3, showAndroid_4, showAndroid_5: the comma lists
 * of lottery ids that the halls and the draw results show) each under their own name; a failed
 * fetch keeps the values stored before.
 */
public class ConfigHelper {
    public static final String KEY_HALL_CONFIG = "key_config_lotteryhall";
    public static final String KEY_DEADLINE_CONFIG = "key_config_buy";

    /** The display density (1.0 mdpi, 2.0 xhdpi...). */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** {width, height} of the screen in px. */
    public static float[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new float[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static void fetchAndroidConfig(String url, Context context, int type) {
        fetchInto(url, context, keyFor(type));
    }

    public static void fetchDeadlineConfig(String url, Context context, int type) {
        fetchInto(url, context, keyFor(type));
    }

    public static String keyFor(int type) {
        return type == 2 ? KEY_DEADLINE_CONFIG : KEY_HALL_CONFIG;
    }

    /** Runs on the caller's thread (the services call it from their worker thread). */
    private static void fetchInto(String url, Context context, String key) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            StringBuilder text = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = in.readLine()) != null) {
                    text.append(line).append('\n');
                }
            }
            PreferenceHelper.putString(context, key, text.toString().trim());
            if (KEY_HALL_CONFIG.equals(key)) {
                Properties entries = new Properties();
                entries.load(new StringReader(text.toString()));
                for (String name : entries.stringPropertyNames()) {
                    PreferenceHelper.putString(context, name, entries.getProperty(name).trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
