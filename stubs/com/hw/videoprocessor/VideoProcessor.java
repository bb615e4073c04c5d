// Stand-in for VideoProcessor (com.github.yellowcath:VideoProcessor, not served by any
// registry).
package com.hw.videoprocessor;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.hw.videoprocessor.util.VideoProgressListener;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    /**
     * process() writes the input video to the output path on the calling thread, reporting
     * progress up to 1. The stand-in has no encoder: the video is written as it is, at its own
     * bitrate.
     */
    public static class Processor {
        private String input;
        private String output;
        private VideoProgressListener listener;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /** Bitrate the encoder would aim at; with no encoder the video keeps its own. */
        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            File src = new File(input);
            long total = Math.max(src.length(), 1);
            long done = 0;
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (listener != null) {
                        listener.onProgress((float) done / total);
                    }
                }
            }
            if (listener != null && done == 0) {
                listener.onProgress(1f);
            }
        }
    }
}
