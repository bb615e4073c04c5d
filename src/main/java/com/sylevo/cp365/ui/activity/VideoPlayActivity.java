/*
 * Plays one video URL with the live player while keeping the screen on. onCreate reads the videoId
 * extra, which startPlay uses as the URL, then initPlayer configures the player and starts
 * playback. The play listener restarts playback on end and disconnect events, hides the loading
 * view once play begins, and records a percentage progress. The player is paused in onStop and
 * resumed in onResume. It is stopped and dropped on back or in onDestroy, and the lifecycle
 * methods check for null because the back button clears it.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityVideoPlayBinding;

import log.Logger;

public class VideoPlayActivity extends BaseStaticsActivity implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;
    private ActivityVideoPlayBinding binding;
    private String videoId = "";
    /**
     * Percentage of the duration from the last progress event; it is only logged.
     */
    private int progress;
    private TXLivePlayer player;
    private TXLivePlayConfig playConfig;

    private void initPlayer() {
        player = new TXLivePlayer(this);
        playConfig = new TXLivePlayConfig();
        playConfig.setAutoAdjustCacheTime(true);
        player.setConfig(playConfig);
        player.setPlayerView(binding.videoView);
        player.setRenderMode(1);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                // play end or network disconnect: start again
                if (event == 2006
                        || event == -2301) {
                    startPlay(videoId);
                } else if (event == 2007) {
                    Logger.logMessage("play_loading");
                } else if (event == 2004) {
                    Logger.logMessage("play_begin");
                    // The loading view is hidden only on the event logged as play_begin, so it
                    // stays up through loading events.
                    binding.loadingView.setVisibility(View.GONE);
                } else if (event == 2005) {
                    int play_progress = param.getInt("EVT_PLAY_PROGRESS");
                    int play_duration = param.getInt("EVT_PLAY_DURATION");
                    // This is a float ratio scaled to a percentage and cast to int: 30 of 120 stores 25. A zero
                    // duration gives NaN or Infinity, which the cast turns into 0 or
                    // Integer.MAX_VALUE.
                    progress = (int) ((play_progress * 100f) / play_duration);
                    Logger.logMessage("play progress :" + progress);
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        startPlay(videoId);
    }

    /**
     * True only when an active network exists and it is Wi-Fi; no network counts as not Wi-Fi.
     */
    private boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * Shared by the first start, replays from the listener and the play button. Returning while
     * the screen is finishing keeps replay events from restarting a closing screen.
     */
    private void startPlay(String url) {
        if (isFinishing()) {
            return;
        }
        // A playing stream is stopped first, so the new start always begins from a stopped player.
        if (player.isPlaying()) {
            player.stopPlay(true);
        }
        player.startPlay(url, 4);
        binding.ivPlay.setVisibility(View.GONE);
        // The warning appears on every start when off Wi-Fi, including automatic replays.
        if (!isWifiConnected(this)) {
            showToast("当前非wifi环境，请注意流量消耗");
        }
    }

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if ((id == R.id.iv_back)) {
            // player is nulled here, so onStop, onResume and onDestroy skip it afterward.
            if (player != null) {
                player.stopPlay(true);
                player = null;
            }
            finish();

        } else if ((id == R.id.iv_play)) {
            if (!TextUtils.isEmpty(videoId)) {
                startPlay(videoId);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Read before initPlayer, which starts playing this value immediately.
        videoId = bundle.getString("videoId");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.ivBack.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        initPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Pauses only a stream that is playing, while onResume calls resume regardless.
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
    }
}
