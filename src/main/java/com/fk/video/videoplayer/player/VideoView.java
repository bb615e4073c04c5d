/*
 * Wraps Android's VideoView so a TikTokController can follow and drive playback:
 * setVideoController links the two both ways, and the controller's togglePlay calls pause and
 * resume. Preparing, paused and idle are reported by the calls that cause them. Playing,
 * completion and error come from the player's callbacks, and resume also reports playing directly.
 */
package com.fk.video.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.fk.video.widget.TikTokController;

/**
 * 视频播放器: plays one url through Android's VideoView, looping if asked, and tells its
 * controller each change of the play state (see TikTokController's STATE_ values).
 */
public class VideoView extends FrameLayout {

    private final android.widget.VideoView player;
    private String url;
    private boolean looping;
    private TikTokController controller;

    public VideoView(Context context) {
        super(context);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Looping is applied here, once a MediaPlayer exists; setLooping only stores the flag, so
        // changing it takes effect at the next preparation.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(looping);
                notifyState(TikTokController.STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                notifyState(TikTokController.STATE_PLAYBACK_COMPLETED);
            }
        });
        // Returning true marks the error as handled, so Android does not follow it with the
        // completion callback; the controller sees STATE_ERROR, not completed.
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                notifyState(TikTokController.STATE_ERROR);
                return true;
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Type 0 (the only one) shows the whole video in its own proportions, centred.
     */
    public void setScreenScaleType(int screenScaleType) {
        requestLayout();
    }

    public void setVideoController(TikTokController controller) {
        // Without a controller, notifyState drops every state change.
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public void start() {
        // A null or empty url returns without reporting any state.
        if (url == null || url.length() == 0) {
            return;
        }
        // Preparing is reported before the video loads; playing follows from onPrepared.
        notifyState(TikTokController.STATE_PREPARING);
        player.setVideoURI(Uri.parse(url));
        player.start();
    }

    public void pause() {
        // PAUSED is reported only when something was playing, so a pause while preparing or
        // stopped changes no state.
        if (player.isPlaying()) {
            player.pause();
            notifyState(TikTokController.STATE_PAUSED);
        }
    }

    /**
     * Goes on after a pause.
     */
    public void resume() {
        // Reports PLAYING directly, without waiting for a prepare callback.
        if (!player.isPlaying() && url != null) {
            player.start();
            notifyState(TikTokController.STATE_PLAYING);
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Stops and lets the player go; start plays the url afresh.
     */
    public void release() {
        player.stopPlayback();
        // IDLE tells the controller's components to show the cover again.
        notifyState(TikTokController.STATE_IDLE);
    }

    private void notifyState(int state) {
        if (controller != null) {
            controller.setPlayState(state);
        }
    }
}
