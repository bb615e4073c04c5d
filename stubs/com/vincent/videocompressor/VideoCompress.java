// Stand-in for VideoCompressor's VideoCompress (com.vincent:videocompressor, not served by any
// registry).
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the video to the output path on a background thread, reporting progress from 0 to 100,
 * then onSuccess (or onFail when it cannot). The stand-in has no encoder: the video is written as
 * it is, not made smaller.
 */
public class VideoCompress {

    public static void compressVideo(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            File src = new File(srcPath);
            long total = Math.max(src.length(), 1);
            long done = 0;
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final float progress = done * 100f / total;
                    main.post(() -> listener.onProgress(progress));
                }
                main.post(listener::onSuccess);
            } catch (IOException e) {
                main.post(listener::onFail);
            }
        }).start();
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
