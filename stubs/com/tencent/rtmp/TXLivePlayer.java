// Stand-in for TXLivePlayer of the LiteAV SDK, whose native part can't load on this host. It plays
// nothing: a started stream stays loading, as one whose data never comes, and its listener hears
// that (PLAY_EVT_PLAY_LOADING) on the main thread; stopping ends it.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_VOD_MP4 = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Starts loading the stream at url; returns 0, the call was taken. */
    public int startPlay(String url, int type) {
        playing = true;
        handler.post(() -> {
            if (playing && listener != null) {
                listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_LOADING, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
    }

    public void resume() {
    }

    public int seek(int time) {
        return 0;
    }
}
