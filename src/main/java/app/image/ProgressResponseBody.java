/*
 * Wraps an OkHttp response body so that bytes read through source() are counted and reported as
 * percentages to a ProgressListener, looked up by key in DrawableUtils.progressListeners. Length
 * and content type come straight from the wrapped body; only reading is intercepted.
 */
package app.image;

import java.io.IOException;

import image.DrawableUtils;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private ProgressListener progressListener;
    private BufferedSource source;

    public ProgressResponseBody(String key, ResponseBody responseBody) {
        this.responseBody = responseBody;
        // If no listener is registered under the key, the body only passes data through.
        this.progressListener=DrawableUtils.progressListeners.get(key);
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
            // Wrapping only once keeps a single buffer and a single running count across repeated
            // source() calls.
            if (source == null) {
                source = Okio.buffer(new CountingSource(responseBody.source()));
            }

        return source;
    }

    private class CountingSource extends ForwardingSource {
        long totalRead = 0;
        int lastPercent;

        CountingSource(Source delegate) {
            super(delegate);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws java.io.IOException {
            long read = super.read(sink, byteCount);
            long contentLength = responseBody.contentLength();

            // At end of stream the count is set to the content length, so the check below releases
            // the listener even when the length is unknown (-1).
            if (read == -1) {
                totalRead = contentLength;
            } else {
                totalRead += read;
            }

            // For 2000 bytes read in chunks of 500 this gives 25, 50, 75 and 100. A percent is
            // sent only when it differs from the last one and the length is positive.
            int percent = (int) (100f * totalRead / contentLength);
            if (progressListener!=null&&contentLength>0&&percent!=lastPercent) {
                progressListener.onProgress(percent);
            }
            // Once everything has been read the listener is released, so reads after completion
            // report nothing more.
            if (progressListener!=null&&totalRead==contentLength) {
                progressListener=null;
            }
            lastPercent=percent;
            return read;
        }
    }
}
