/*
 * Keeps one TXLivePlayer per process, bound to whichever video view init received last. init
 * creates and configures the player only when none exists, then plays the URL. pause, resume and
 * stopPlay act only when a player is present. release stops playback, destroys the view and drops
 * every reference, so the next init builds a fresh player. The paused flag changes only through
 * setPaused, and pause does nothing while it is true.
 */
package app.util;

import android.content.Context;

import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.cp365.customview.CustomControl;

public class LivePlayerManager {
    private static LivePlayerManager instance = null;

    public TXLivePlayer player;
    TXCloudVideoView playerView;
    CustomControl controlView;
    String url;
    Context context;
    boolean paused;
    private int bufferLevel = 100;

    private LivePlayerManager() {
    }

    /**
     * The double-checked lock creates the instance once, on first use.
     */
    public static LivePlayerManager getInstance() {
        if (instance == null) {
            synchronized (LivePlayerManager.class) {
                if (instance == null) {
                    instance = new LivePlayerManager();
                }
            }
        }
        return instance;
    }

    private void prepare() {
    }

    /**
     * 初始化播放器和视频控件，并开始播放
     */
    public void init(Context context, String url, TXCloudVideoView playerView, CustomControl controlView) {
        this.url = url;
        this.context = context;
        this.playerView = playerView;
        this.controlView = controlView;
        if (player == null) {
            TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();

            //自动调整缓存时间
            mPlayConfig.setAutoAdjustCacheTime(true);
            // The cache time adapts between a minimum of 1 and a maximum of 5. This config is
            // applied only when a player is built, so later init calls keep the first settings.
            mPlayConfig.setMinAutoAdjustCacheTime(1);
            mPlayConfig.setMaxAutoAdjustCacheTime(5);
            player = new TXLivePlayer(context);
            player.setConfig(mPlayConfig);
        }
        // Rebinding on every call lets a reused player render into a new view.
        player.setPlayerView(playerView);
        startPlay();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * 状态：是否在播放视频
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    boolean wasPlaying = false;

    public void pause() {
        if (player == null || isPaused()) {
            wasPlaying = false;
            return;
        }
        // Records whether playback was running before the pause.
        wasPlaying = player.isPlaying();
        player.pause();
    }

    int playType = 0;

    public void release() {
        if (player != null) {
            player.stopPlay(false);
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
        player = null;
        controlView = null;
        playerView = null;
        context = null;
    }

    public void resumeDelayed() {
        if (player != null) {
            // 通过视图消息队列延后恢复播放
            playerView.post(new Runnable() {
                @Override
                public void run() {
                    resume();
                }
            });
        }
    }

    public void resume() {
        prepare();
        if (player != null) {
            player.resume();
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void startPlay() {
        if (player != null) {
            // Picks the stream type from the URL: an rtmp prefix gives 0, a URL containing flv
            // gives 1, and anything else gives 4. url must be set by init first.
            int playType = url.startsWith("rtmp") ? 0 : (url.contains("flv") ? 1 : 4);
            player.startPlay(url, playType);
        }
    }

    public void stopPlay() {
        if (player != null) {
            wasPlaying = player.isPlaying();
            player.stopPlay(true);
        }
    }
}
