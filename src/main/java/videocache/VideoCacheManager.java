/*
 * Downloads videos in the background, one file per URL in the cache folder video_cache, and tells
 * a player which source to use. Requests are tracked by URL while in flight. A finished download
 * becomes visible only when its temporary file is renamed, so an existing file is a completed one.
 */
package videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Preloads the short videos of the swipe list in the background, one file each in the cache
 * directory. A video that is fully loaded plays from its file, any other from its URL.
 */
public class VideoCacheManager {
    /**
     * Created once; the first caller's context fixes the cache folder for the process.
     */
    private static VideoCacheManager instance;

    private final File dir;
    /**
     * At most two downloads run at a time; further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();

    private VideoCacheManager(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "video_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static synchronized VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCacheManager(context);
        }
        return instance;
    }

    File cachedFile(String url) {
        // The name is the URL's hashCode in hex plus its length; for example, hashCode 255 and
        // length 20 give ff_20.
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    /**
     * Starts loading the video unless it is loaded or loading already; position is the list
     * position it belongs to.
     */
    public void addPreloadTask(final String url, int position) {
        // The null check must come first, because the map's containsKey would throw on a null key.
        if (url == null || url.length() == 0 || tasks.containsKey(url) || cachedFile(url).exists()) {
            return;
        }
        FutureTask<Void> task = new FutureTask<>(() -> {
            File target = cachedFile(url);
            File part = new File(target.getPath() + ".part");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16384];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // cancel(true) interrupts the thread; the loop then stops between buffers
                        // and returns before the rename, so no final file appears.
                        if (Thread.currentThread().isInterrupted()) {
                            return;
                        }
                        out.write(buffer, 0, read);
                    }
                }
                part.renameTo(target);
            } catch (Exception e) {
                part.delete();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // Removing the entry in finally, on success, failure or cancel, lets the same URL
                // be queued again later.
                tasks.remove(url);
            }
        }, null);
        // The entry is put before the task starts, so the task's own removal cannot run before it.
        tasks.put(url, task);
        executor.execute(task);
    }

    public void removePreloadTask(String url) {
        Future<?> task = url == null ? null : tasks.remove(url);
        if (task != null) {
            task.cancel(true);
        }
    }

    public String getPlayUrl(String url) {
        File file = cachedFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }
}
