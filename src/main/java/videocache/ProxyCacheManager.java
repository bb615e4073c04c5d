package videocache;

import android.content.Context;

import java.io.File;

/**
 * Hands the player the cached copy of a video when there is one; there is no local streaming
 * proxy, so any other video streams from its URL.
 */
public class ProxyCacheManager {
    private final VideoCacheManager cache;

    private ProxyCacheManager(Context context) {
        cache = VideoCacheManager.getInstance(context);
    }

    public static ProxyCacheManager getProxy(Context context) {
        return new ProxyCacheManager(context);
    }

    public String getProxyUrl(String url) {
        File file = cache.cachedFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }
}
