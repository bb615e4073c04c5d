package com.valrovo.corelib.util.glideutil;

/**
 * Download progress of an image: bytes read so far, the whole length, and whether it is done.
 */
public interface ProgressListener {
    void onProgress(long bytesRead, long totalBytes, boolean isDone);
}
