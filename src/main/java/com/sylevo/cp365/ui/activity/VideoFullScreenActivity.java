/*
 * Full-screen playback screen for a live room. On entry it marks the shared live player manager
 * paused and hands its video container to EventCenter. Overlay controls hide themselves three
 * seconds after being shown. It listens for group messages, and when a message for its own room
 * carries a particular push status, it shows the live-ended view and keeps the controls up. Every
 * exit goes through exitWithResult, which posts an ItemDetail event and returns RESULT_OK to the
 * caller.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tencent.liteav.message.TxMessageCenter;
import com.tencent.liteav.message.TxMessageListener;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityFullVideoBinding;

import event.EventCenter;

import app.util.LivePlayerManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.event.ItemDetail;

import org.greenrobot.eventbus.EventBus;

public class VideoFullScreenActivity extends BaseActivity implements TxMessageListener {

    private ActivityFullVideoBinding binding;
    /**
     * Set only when leaving through exitWithResult.
     */
    boolean hasResult;
    private Disposable hideTimer;
    /**
     * Compared case-insensitively with incoming group IDs and stays empty when the intent has no
     * extras, so messages for other rooms are skipped.
     */
    private String roomId = "";

    public static void start(Activity context, String title, String roomId, int requestCode) {
        Intent starter = new Intent(context, VideoFullScreenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("roomId", roomId);
        starter.putExtras(bundle);
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks the shared player manager paused before the full-screen layout is set.
        LivePlayerManager.getInstance().setPaused(true);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_video);

        bindClickListeners();

        String title = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title");
            roomId = getIntent().getExtras().getString("roomId");
        }
        binding.tvTitle.setText(title);

        binding.controlLayout.setVisibility(View.VISIBLE);
        startHideControlsTimer();
        // Added here and removed in onDestroy, so each registration is paired with a removal.
        TxMessageCenter.getInstance().addListener(this);
    }

    private void bindClickListeners() {
        // Tapping toggles the controls and mirrors the new state into EventCenter; only showing
        // them restarts the hide timer.
        binding.touchView.setOnClickListener(v -> {
            if (binding.controlLayout.getVisibility() == View.VISIBLE) {
                binding.controlLayout.setVisibility(View.GONE);
                EventCenter.getInstance().setControlsVisible(false);
            } else {
                binding.controlLayout.setVisibility(View.VISIBLE);
                EventCenter.getInstance().setControlsVisible(true);
                startHideControlsTimer();
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            exitWithResult();
        });

        // The callback given with the container exits the same way as the close button.
        EventCenter.getInstance().attachPlayerView(binding.videoContainer, v -> exitWithResult());
    }

    /**
     * Disposing the old timer first means only the latest show counts: taps at 0s and 2s hide the
     * controls at 5s, not 3s.
     */
    private void startHideControlsTimer() {
        if (hideTimer != null) {
            hideTimer.dispose();
        }
        hideTimer = Observable.just(0)
                .delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        binding.controlLayout.setVisibility(View.GONE);
                        EventCenter.getInstance().setControlsVisible(false);
                    }
                });
    }

    private void exitWithResult() {
        // The result is set before finish so the caller receives RESULT_OK with the request code
        // it passed to start.
        EventBus.getDefault().post(new ItemDetail(3, "", "", "", 1));
        hasResult = true;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("VideoFullScreen", "onDestroy" );
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Disposing here stops a pending hide from touching the binding after the screen is
        // destroyed.
        if (hideTimer != null) {
            hideTimer.dispose();
            hideTimer = null;
        }
        TxMessageCenter.getInstance().removeListener(this);
    }

    @Override
    public void onNewMessage(String groupId, String message) {
        try {
            if (groupId.equalsIgnoreCase(roomId)) {
                String status = new JSONObject(message).optString("push_status");
                // On this status the hide timer is cancelled and the controls are forced visible,
                // so the close button stays reachable over the end view.
                if ("4018".equalsIgnoreCase(status)) {
                    binding.liveEndView.setVisibility(View.VISIBLE);
                    if (hideTimer != null) {
                        hideTimer.dispose();
                    }
                    binding.controlLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // malformed messages are ignored
        }
    }
}
