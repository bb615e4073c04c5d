// Stand-in for AppLog of the ByteDance applog SDK (com.bytedance.applog), which no registry
// serves. Analytics and A/B testing are not rebuilt: no event is sent, no device id or remote
// config ever arrives, so observers are never called and every A/B value is its default.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    public static void setEncryptAndCompress(boolean enable) {
    }

    /** Nothing is started; with logging on, the config's logger is told so. */
    public static void init(Context context, InitConfig config) {
        config.log("AppLog is not in this build: no event is sent");
    }

    /** No id or config ever arrives, so the observer is not called. */
    public static void addDataObserver(IDataObserver observer) {
    }

    /** No remote A/B config ever arrives, so this is always defaultValue. */
    public static <T> T getAbConfig(String key, T defaultValue) {
        return defaultValue;
    }

    public static void setUserUniqueID(String id) {
    }

    public static void onEventV3(String event) {
    }
}
