// Stand-in for VideoProcessor's VideoProgressListener (com.github.yellowcath:VideoProcessor, not
// served by any registry).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    /** From 0 to 1; 1 when the output is complete. */
    void onProgress(float progress);
}
