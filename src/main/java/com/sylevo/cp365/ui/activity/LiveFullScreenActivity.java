/*
 * Full-screen live video screen whose controller and overlay hide on their own three seconds after
 * each tap on binding.l. The back key, the full-screen button and binding.d all leave through
 * exitFullScreen, which sets RESULT_OK. onDestroy stops the hide timer, clears the full-screen
 * flag and looks for a tracked MatchAnalysisActivity with a matching id to pass the video view to.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityLiveFullBinding;

import app.util2.Finishable;
import app.util2.ActivityTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LiveFullScreenActivity extends BaseActivity {

	ActivityLiveFullBinding binding;

	boolean exiting;

	private ImageButton playButton;
	/**
	 * These flags only decide which icon the play and sound buttons show; their click handlers
	 * flip them and swap the image.
	 */
	private boolean playing = true;
	private boolean soundOn = true;
	private String matchId = "";
	private Disposable delayDisposable;

	/**
	 * Disposes any pending timer first, so only the latest tap's countdown runs. After 3 seconds
	 * the callback runs on the main thread, hides binding.i and calls binding.b.hide().
	 */
	private void scheduleHideControls() {
		if (delayDisposable != null) {
			delayDisposable.dispose();
		}
		delayDisposable = Observable.just(0).delay(3, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) throws Exception {
						binding.i.setVisibility(View.GONE);
						binding.b.hide();
					}
				});
	}

    @Override
    public void onBackPressed() {
        // Back is routed through exitFullScreen so it sets the same result as the on-screen exit
        // buttons.
        exitFullScreen();
    }

    private void exitFullScreen() {
		exiting = true;
		setResult(RESULT_OK);
		finish();
	}

	private void initPlayer() {
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Cleared again in onDestroy.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_live_full);
		binding.b.setKeepScreenOn(true);

		initPlayer();
		binding.j.setVisibility(View.GONE);

		((ImageView) binding.b.findViewById(R.id.mediacontroller_fullscreen)).setImageResource(R.drawable.ic_video_fullscreen_scaledown);
		binding.b.findViewById(R.id.mediacontroller_fullscreen).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitFullScreen();
			}
		});

		playButton = (ImageButton) binding.b.findViewById(R.id.play);
		playButton.setImageResource(R.drawable.ic_video_stop);
		playButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playing = !playing;
				if (playing) {
					playButton.setImageResource(R.drawable.ic_video_stop);
				} else {
					playButton.setImageResource(R.drawable.ic_video_play);
				}
			}
		});

		final ImageView soundView = (ImageView) binding.b.findViewById(R.id.obs_sound);
		soundView.setImageResource(R.drawable.app_live_voice_y);
		soundView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				soundOn = !soundOn;
				if (soundOn) {
					soundView.setImageResource(R.drawable.app_live_voice_y);
				} else {
					soundView.setImageResource(R.drawable.app_live_voice_n);
				}
			}
		});

		binding.b.setupController();
		binding.d.setOnClickListener( (v) -> exitFullScreen());
		binding.l.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips binding.b and binding.i between shown and hidden together and
				// restarts the three-second hide countdown.
				if (binding.b.isShowing()) {
					binding.b.hide();
					binding.i.setVisibility(View.GONE);
				} else {
					binding.b.show();
					binding.i.setVisibility(View.VISIBLE);
				}
				scheduleHideControls();
			}
		});
	}

	public TXCloudVideoView getVideoView() {
		// Takes whatever is child 0 of binding.k and casts it to TXCloudVideoView.
		return (TXCloudVideoView) binding.k.getChildAt(0);
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
		// Disposing here stops a pending hide callback from running after the screen is destroyed.
		if (delayDisposable != null) {
			delayDisposable.dispose();
		}
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// hand the video view back to the match page it came from
		ArrayList<Finishable> acts = ActivityTracker.getActivities();
		// Stops at the first MatchAnalysisActivity whose id equals matchId, ignoring case, and
		// gives it getVideoView().
		for (int i = 0; i < acts.size(); i++) {
			Finishable activity = acts.get(i);
			if (activity instanceof MatchAnalysisActivity) {
				MatchAnalysisActivity analysisActivity = (MatchAnalysisActivity) activity;
				String activityMatchId = analysisActivity.getMatchId();
				if (matchId.equalsIgnoreCase(activityMatchId)) {
					analysisActivity.attachVideoView(getVideoView());
					return;
				}
			}
		}

    }

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("VideoFullScreen", "onPause");
	}
}
