/*
 * Plays a live stream full screen with a TXLivePlayer drawing into binding.videoView. The
 * launching screen passes the stream URL, display texts and a source code through start. Touching
 * the video toggles the media controller and shows the control overlay, and an Rx timer hides the
 * overlay again after three seconds. The lifecycle methods pause and resume playback around
 * onPause and onResume, and release the player and timer in onDestroy. onDestroy also posts an
 * event back when source is 1.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityVideofullBinding;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.event.ItemDetail;

import org.greenrobot.eventbus.EventBus;

public class ObsFullScreenActivity extends BaseActivity {
    ActivityVideofullBinding binding;

    private String url = "";
    private TXLivePlayer player;

    private int source;

    /**
     * Only the latest hide timer is kept. Disposing it cancels a pending hide.
     */
    private Disposable hideTimer;

    /**
     * Each call cancels the previous timer, so the overlay hides 3 seconds after the last call.
     * For example, touches at 0s and 2s hide it at 5s, not at 3s.
     */
    private void scheduleHideControls() {
        if (hideTimer != null) hideTimer.dispose();
        hideTimer = Observable.just(0)
                .delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer v) throws Exception {
                        binding.controlLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Set once leaving has begun, so onPause does not record the stream as paused while the screen
     * is closing.
     */
    boolean exiting;

    private void exitFullScreen() {
        exiting = true;
        binding.videoView.onDestroy();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The extras keys do not match the parameter names: "title" holds anchorName and "id" holds
     * title. onCreate reads them back with the same keys, so both sides must change together.
     */
    public static void start(Context context, String url, String anchorName, String title, String hot, int source) {
        Intent intent = new Intent(context, ObsFullScreenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", anchorName);
        bundle.putString("id", title);
        bundle.putString("hot", hot);
        bundle.putInt("source", source);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        exitFullScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen and keep-screen-on apply only to this window. onDestroy clears the
        // full-screen flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videofull);
        // Expects the extras written by start, because getExtras is dereferenced without a null
        // check.
        url = getIntent().getExtras().getString("url");
        String anchorName = getIntent().getExtras().getString("title");
        String title = getIntent().getExtras().getString("id");
        String hot = getIntent().getExtras().getString("hot");
        source = getIntent().getExtras().getInt("source");

        binding.mediaController.setupFullScreen();
        binding.headerLayout.setVisibility(View.GONE);
        ImageView fulls = binding.mediaController.findViewById(R.id.mediacontroller_fullscreen);
        fulls.setImageResource(R.drawable.ic_video_fullscreen_scaledown);
        binding.mediaController.findViewById(R.id.mediacontroller_fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFullScreen();
            }
        });
        // Only ACTION_DOWN toggles the controller and restarts the overlay timer. Returning true
        // consumes every touch, so the video view gets no further handling.
        binding.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (binding.mediaController.isShowing())
                        binding.mediaController.hide();
                    else
                        binding.mediaController.show();

                    binding.controlLayout.setVisibility(View.VISIBLE);
                    scheduleHideControls();
                }
                return true;
            }
        });

        // The player must be configured and attached to videoView before startPlay. setPlayer
        // below hands the same player to the media controller.
        player = new TXLivePlayer(this);
        //设置播放器缓存策略
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
//设置自动调整缓存时间的模式
        mPlayConfig.setAutoAdjustCacheTime(true);

//修改配置信息
        player.setConfig(mPlayConfig);

        player.setPlayerView(binding.videoView);
        player.setRenderMode(1);
        ITXLivePlayListener playListener1 = new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                // Events 2006 and -2301 return early without logging. 2007 and 2004 only write log
                // messages, and no event changes the UI.
                if (event == 2006 || event == -2301) {
                    return;
                } else if (event == 2007) {
                    Logger.logMessage("play_loading");
                } else if (event == 2004) {
                    Logger.logMessage("play_begin");
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                Logger.logMessage("........");
            }
        };
        player.setPlayListener(playListener1);
        player.startPlay(url, 4);

        binding.controlLayout.setVisibility(View.VISIBLE);
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.exitBtn.setOnClickListener(v -> exitFullScreen());
        binding.anchorNameTv.setText(anchorName);
        binding.titleTv.setText(title);
        binding.hotTv.setText(hot);
        // Starts the first 3-second countdown for the overlay that was just made visible.
        scheduleHideControls();

        binding.mediaController.setPlayer(player);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("VideoFullScreen", "onDestroy");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (player != null) {
            // Stops playback and drops the reference, so onPause and onResume later do nothing
            // with it.
            player.stopPlay(true);
            player = null;
        }
        binding.videoView.onDestroy();
        // Only callers that passed source 1 get the ItemDetail(4) event when this screen closes.
        if (source == 1)
            EventBus.getDefault().post(new ItemDetail(4));

        if (hideTimer != null) {
            hideTimer.dispose();
            hideTimer = null;
        }

        Logger.logMessage("screen width:" + DisplayUtils.getScreenWidth() + "....." + DisplayUtils.getScreenHeight());
        // If the stored width is larger than the height, the system display metrics get the two
        // values swapped. For example, 1920x1080 becomes width 1080 and height 1920.
        if (DisplayUtils.getScreenWidth() > DisplayUtils.getScreenHeight()) {
            int tempVal = DisplayUtils.getScreenWidth();
            Resources.getSystem().getDisplayMetrics().widthPixels = DisplayUtils.getScreenHeight();
            Resources.getSystem().getDisplayMetrics().heightPixels = tempVal;
        }
    }


    /**
     * Records that onPause paused a playing stream, so onResume resumes only in that case.
     * onResume clears it every time.
     */
    boolean wasPlaying;

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("VideoFullScreen", "onPause");
        if (player != null && player.isPlaying() && !exiting) {
            wasPlaying = true;
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("VideoFullScreen", "onResume");
        if (player != null && wasPlaying) {
            player.resume();
        }
        wasPlaying = false;
    }
}
