// Stand-in for SVGAPlayer's SVGAParser (com.github.yyued:SVGAPlayer-Android, not served by any
// registry).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads SVGA files. The stand-in cannot parse the format, so every read ends in
 * ParseCompletion.onError on the main thread; a file from a URL is still fetched through the
 * FileDownloader when one is set.
 */
public class SVGAParser {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FileDownloader fileDownloader;

    public SVGAParser(Context context) {
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        fail(callback);
    }

    public void decodeFromURL(URL url, final ParseCompletion callback) {
        if (fileDownloader == null) {
            fail(callback);
            return;
        }
        fileDownloader.resume(url, inputStream -> {
            decodeFromInputStream(inputStream, url.toString(), callback, true);
            return Unit.INSTANCE;
        }, e -> {
            fail(callback);
            return Unit.INSTANCE;
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false);
    }

    /** Closes the stream once read only when closeInputStream is set. */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        fail(callback);
    }

    private void fail(final ParseCompletion callback) {
        mainHandler.post(callback::onError);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches a file: complete gets its bytes, failure the error. */
    public interface FileDownloader {
        void resume(URL url, Function1<? super InputStream, Unit> complete, Function1<? super Exception, Unit> failure);
    }
}
