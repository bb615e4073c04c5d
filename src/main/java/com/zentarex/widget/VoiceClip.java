/*
 * Plays one cached voice file through a MediaPlayer and calls the listener when the file ends, is
 * missing or fails to play. A stop called from outside releases the player without calling the
 * listener.
 */
package com.zentarex.widget;

import android.media.MediaPlayer;

import java.io.File;

import widget.AmrFileNames;
import widget.VoiceCacheManager;

/**
 * One voice explanation, played from the voice cache (VoiceCacheManager, named by
 * AmrFileNames). A clip not in the cache finishes at once.
 */
class VoiceClip {

    interface Listener {
        void onFinished();
    }

    private final String key;
    private final Listener listener;
    /**
     * Non-null only between creation in play and release in stop, and isPlaying reads nothing
     * else.
     */
    private MediaPlayer player;

    VoiceClip(String key, Listener listener) {
        this.key = key;
        this.listener = listener;
    }

    boolean isPlaying() {
        return player != null;
    }

    void play() {
        // Releases any earlier player, so playing again never leaves two players open.
        stop();
        File file = new File(new VoiceCacheManager().getVoiceCacheDir().getAbsolutePath()
                + AmrFileNames.buildAmrFileName(key));
        // A missing file still reports finished, so the caller's view does not stay in the playing
        // state.
        if (!file.exists()) {
            listener.onFinished();
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releases before notifying, so the listener already sees isPlaying as false.
                    stop();
                    listener.onFinished();
                }
            });
            // prepare is synchronous and runs on the calling thread.
            player.prepare();
            player.start();
        } catch (Exception e) {
            // Any failure in setDataSource, prepare or start releases the player and still reports
            // finished.
            stop();
            listener.onFinished();
        }
    }

    void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
