/*
 * Downloads a file for a URL into the app's cache folder svga, named by the URL's MD5, and hands
 * it to a callback. A file already there with content is returned at once; otherwise one
 * background thread fetches it with OkHttp into a temporary file, renames it into place and posts
 * success or failure to the main thread.
 */
package utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sign.SignUtil;

/**
 * Fetches SVGA animation files (gift effects) into the cache folder (svga/), once per URL, and
 * reports the file on the main thread.
 */
public class SvgaLoader {
    /**
     * One worker thread, so downloads run one after another in call order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    public interface Callback {
        void onLoaded(File svga);

        void onFailed(Throwable e);
    }

    public static void load(Context context, final String url, final Callback callback) {
        // Bad input fails at once on the caller's thread; with a null callback the call just
        // returns.
        if (context == null || url == null || url.length() == 0) {
            if (callback != null) {
                callback.onFailed(new IllegalArgumentException("no SVGA url"));
            }
            return;
        }
        File dir = new File(context.getApplicationContext().getCacheDir(), "svga");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, SignUtil.encode(url) + ".svga");
        // A cache hit calls onLoaded synchronously on the caller's thread rather than posting it;
        // an empty file counts as missing and is fetched again.
        if (file.exists() && file.length() > 0) {
            if (callback != null) {
                callback.onLoaded(file);
            }
            return;
        }
        EXECUTOR.execute(() -> {
            try {
                // Bytes go to a .part file and only a completed download is renamed to the final
                // name, so the existence check above never sees a half-written file.
                File partial = new File(file.getPath() + ".part");
                try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IllegalStateException("SVGA download failed: " + response.code());
                    }
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(partial)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
                if (!partial.renameTo(file)) {
                    throw new IllegalStateException("cannot store " + file);
                }
                MAIN.post(() -> {
                    if (callback != null) {
                        callback.onLoaded(file);
                    }
                });
            } catch (final Exception e) {
                MAIN.post(() -> {
                    if (callback != null) {
                        callback.onFailed(e);
                    }
                });
            }
        });
    }

    /**
     * Synchronized so the client is created at most once even when called from several threads.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
