package ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the ad SDK's manager once the SDK has been started (after the user agreed to the ad
 * terms); before that every getter answers null and the screens show no ads.
 */
public class AdManager {
    private static boolean initialized;

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized TTAdManager get() {
        return initialized ? TTAdSdk.getAdManager() : null;
    }

    public static TTAdManager getAdManager() {
        return get();
    }

    public static TTAdManager getTtAdManager() {
        return get();
    }

    public static TTAdManager getTTAdManager() {
        return get();
    }

    public static TTAdManager getInstance() {
        return get();
    }

    public static TTAdManager getManager() {
        return get();
    }
}
