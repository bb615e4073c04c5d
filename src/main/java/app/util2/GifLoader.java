/*
 * Each load runs on a shared two-thread pool. It reuses the cached file when one exists and is
 * non-empty, downloads it otherwise, decodes it, and posts every view change back to the main
 * looper. A download is written to a temporary file named after the worker thread and then renamed
 * into place, so decoding only reads a finished file. The cache name comes from SignUtil.encode of
 * the whole URL, and a single OkHttpClient is created on first use and shared.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pl.droidsonroids.gif.GifDrawable;
import sign.SignUtil;

/**
 * Loads animated GIFs: downloads the file once into the cache folder (gif/), showing the download
 * percentage in a label while it runs, then plays it as a GifDrawable in the image view (or hands
 * the drawable to a callback, which then decides where it goes).
 */
public class GifLoader {
    /**
     * Two workers bound how many GIFs load at once; further loads wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * Views may only be touched on the main thread, so progress text and results go through this
     * handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    public interface GifLoadCallback {
        void onLoaded(Drawable resource);
    }

    /** A GIF by its name or, when already cached, by its file header ("GIF8"). */
    public static boolean isGif(Context context, String url) {
        if (url == null) {
            return false;
        }
        // The query is cut off and case ignored, so "a.GIF?x=1" counts as a GIF.
        if (url.toLowerCase(Locale.ROOT).split("\\?")[0].endsWith(".gif")) {
            return true;
        }
        File file = cacheFile(context, url);
        if (!file.exists()) {
            return false;
        }
        // Without the extension, only a cached file whose first four bytes are GIF8 counts; a
        // short read or a read error gives false.
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same as loadGif without a callback: the drawable goes straight into target.
     */
    public static void load(Context context, String url, ImageView target, View progress, View label, int errorRes) {
        loadGif(context, url, target, progress, label, errorRes, null);
    }

    public static void loadGif(Context context, String url, ImageView target, View progress, View label, int errorRes) {
        loadGif(context, url, target, progress, label, errorRes, null);
    }

    /**
     * progress and label may be null; both are hidden when the load ends. errorRes (0 for none) is
     * shown in target when the download or decoding fails.
     */
    public static void loadGif(final Context context, final String url, final ImageView target, final View progress,
                               final View label, final int errorRes, final GifLoadCallback callback) {
        // Returns without hiding progress or label when context, URL or target is missing.
        if (context == null || url == null || target == null) {
            return;
        }
        // The worker only needs the application context, for the cache directory.
        final Context app = context.getApplicationContext();
        EXECUTOR.execute(() -> {
            GifDrawable drawable = null;
            try {
                File file = cacheFile(app, url);
                // An empty cached file counts as missing and is downloaded again.
                if (!file.exists() || file.length() == 0) {
                    download(url, file, label);
                }
                // Any failure, in download or decoding, leaves drawable null, which leads to the
                // errorRes branch below.
                drawable = new GifDrawable(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final GifDrawable result = drawable;
            MAIN.post(() -> {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                if (label != null) {
                    label.setVisibility(View.GONE);
                }
                // With errorRes 0 a failed load leaves the target's current image in place.
                if (result == null) {
                    if (errorRes != 0) {
                        target.setImageResource(errorRes);
                    }
                } else if (callback != null) {
                    callback.onLoaded(result);
                } else {
                    target.setImageDrawable(result);
                }
            });
        });
    }

    private static void download(String url, File file, final View label) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("GIF download failed: " + response.code());
            }
            // contentLength is -1 when the server sends no length; then no percentage is shown.
            long total = response.body().contentLength();
            // The thread id keeps both workers from writing the same partial file if they fetch
            // one URL at once.
            File partial = new File(file.getPath() + "." + Thread.currentThread().getId() + ".part");
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0 && label instanceof TextView) {
                        // Example: 40960 of 163840 bytes gives 25; done * 100 is computed as long,
                        // so large files cannot overflow.
                        final int percent = (int) (done * 100 / total);
                        // Posting only when the whole percent changes avoids one main-thread post
                        // per 8 KB buffer.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            MAIN.post(() -> ((TextView) label).setText(percent + "%"));
                        }
                    }
                }
            }
            // The rename runs after the output stream is closed; if it fails, the exception makes
            // the load show errorRes.
            if (!partial.renameTo(file)) {
                throw new IllegalStateException("cannot store " + file);
            }
        }
    }

    private static File cacheFile(Context context, String url) {
        // The gif folder inside the app cache is created on first use.
        File dir = new File(context.getCacheDir(), "gif");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, SignUtil.encode(url) + ".gif");
    }

    /**
     * Synchronized so that both workers get the same client, created on the first call.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
