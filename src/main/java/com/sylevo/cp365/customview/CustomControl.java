/*
 * Draws playback controls over a TXLivePlayer video: a play button, a mute button, a seek bar with
 * current and total time, and a thin bottom progress bar. Once attachPlayer or setPlayer makes it
 * the player's listener, it takes progress and duration from PLAY_EVT_PLAY_PROGRESS events, or
 * from updateProgress, and redraws the bars and labels. The control row hides itself a set time
 * after being shown, through a single posted runnable, except while the user drags the seek bar.
 * obsBarMode decides whether the seek bar, time labels and bottom bar are shown at all.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.sylevo.caibo.R;

import event.EventCenter;
import app.util.LivePlayerManager;

import java.util.Formatter;
import java.util.Locale;

public class CustomControl extends FrameLayout implements ITXLivePlayListener {

    boolean started = false;//播放是否开始了
    /**
     * While true, progress events are ignored. It is set by the end event or setPlayEnd and
     * cleared by a user drag or a replay tap.
     */
    boolean playEnded = false;//播放是否结束了
    PlaybackListener playbackListener;
    private final TextView totalTimeText;//总时长

    ImageView soundImage;//声音图标
    LinearLayout controlLayout;
    ProgressBar bottomProgressBar;
    ImageButton playButton;
    /**
     * One-shot flag: at the next begin event the player seeks to the stored progress and the flag
     * is cleared. In the click handler it makes play go through LivePlayerManager.startPlay
     * instead of resume.
     */
    boolean needSeek;
    private ImageView fullScreenImage;//全屏
    int progress;
    int duration;
    private RelativeLayout rootView;
    private TXLivePlayer player;//播放器
    private OnSeekStopListener seekStopListener;
    /**
     * While true, hideControls leaves the row up and updateProgress drops its values.
     */
    private boolean userSeeking;//手指是否正在拖动控制条
    private final TextView currentTimeText;//当前播放时长
    private final SeekBar seekBar;//进度条
    private int rewindIncrementMs = 5000;
    private int fastForwardIncrementMs = 15000;
    /**
     * Auto-hide delay. Zero or less turns auto-hide off, and showFor overwrites it with its
     * timeout.
     */
    private int showDurationMs = 5000;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };
    /**
     * Modes 0 and 2 hide the seek bar, time labels and bottom bar; any other value shows them.
     */
    private int obsBarMode = 0;
    private boolean soundEnbale = true;
    private boolean isPlay = true;
    private final StringBuilder timeBuilder = new StringBuilder();
    private final Formatter timeFormatter = new Formatter(timeBuilder, Locale.getDefault());

    private final ControlEventListener controlEventListener = new ControlEventListener();

    public CustomControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.custom_control_view, this);
        totalTimeText = findViewById(R.id.time);
        soundImage = findViewById(R.id.obs_sound);
        currentTimeText = findViewById(R.id.time_current);
        seekBar = findViewById(R.id.mediacontroller_progress);
        controlLayout = findViewById(R.id.normalcontrol);
        bottomProgressBar = findViewById(R.id.bottomprogressbar);

        seekBar.setOnSeekBarChangeListener(controlEventListener);
        // 1000 is only a starting range; updateProgressUi and updateProgress replace both maxima
        // with the duration.
        seekBar.setMax(1000);
        bottomProgressBar.setMax(1000);

        playButton = (ImageButton) findViewById(R.id.play);
        fullScreenImage = findViewById(R.id.mediacontroller_fullscreen);
        rootView = findViewById(R.id.root_view);
        //设置播放停止
        playButton.setOnClickListener(view -> {
            // Changes only local state and the icon, then reports the paused or muted state
            // through EventCenter; the player itself is not called here. The icon shows stop while
            // playing.
            isPlay = !isPlay;
            playButton.setImageResource(isPlay ? R.drawable.ic_video_stop : R.drawable.ic_video_play);
            EventCenter.getInstance().setPaused(!isPlay);

        });
        //设置静音
        soundImage.setOnClickListener(view -> {
            soundEnbale = !soundEnbale;
            soundImage.setImageResource(soundEnbale ? R.drawable.app_live_voice_y : R.drawable.app_live_voice_n);
            EventCenter.getInstance().setMuted(!soundEnbale);
        });

        // Time views start hidden until setObsBar picks a mode other than 0 or 2.
        currentTimeText.setVisibility(INVISIBLE);
        seekBar.setVisibility(INVISIBLE);
        totalTimeText.setVisibility(INVISIBLE);

    }

    /**
     * Cancels any pending hide before posting, so at most one is queued and each call restarts the
     * countdown.
     */
    private void scheduleHide() {
        removeCallbacks(hideRunnable);
        if (showDurationMs > 0) {
            postDelayed(hideRunnable, showDurationMs);
        }
    }

    /**
     * Splits the value by 60 and 3600. For example, 3725 gives 1 hour, 2 minutes and 5, shown as
     * "1:02:05", while 125 gives "02:05" because the hour part is dropped when it is zero.
     */
    private String formatTime(long timeMs) {
        long totalSeconds = timeMs % 60;
        long minutes = timeMs / 60 % 60;
        long hours = timeMs / 3600;
        // The Formatter appends to timeBuilder, so without this reset each result would also carry
        // all the earlier text.
        timeBuilder.setLength(0);
        return hours > 0
                ? timeFormatter.format("%d:%02d:%02d", hours, minutes, totalSeconds).toString()
                : timeFormatter.format("%02d:%02d", minutes, totalSeconds).toString();
    }

    private void refreshUi() {
        refreshState();
        refreshLayout();
        updateProgressUi();
    }

    private void refreshState() {
        if (!isControlsShown()) {
            return;
        }
    }

    public void refreshLayout() {
        isControlsShown();
    }

    /**
     * Does nothing while this view itself is not VISIBLE. The total-time label is written only for
     * a positive duration, so a zero duration leaves the previous text.
     */
    private void updateProgressUi() {
        if (getVisibility() != VISIBLE)
            return;

        seekBar.setProgress(progress);
        bottomProgressBar.setProgress(progress);
        currentTimeText.setText(formatTime(progress));
        seekBar.setMax(duration);
        bottomProgressBar.setMax(duration);
        final int totalTimeMs = duration;
        if (totalTimeMs > 0) {
            totalTimeText.setText(formatTime(totalTimeMs));
        }

    }

    public int getDuration() {
        return duration;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * During a drag the row stays as it is, but the pending hide is still removed;
     * onStopTrackingTouch posts a new one. In modes 0 and 2 the bottom bar stays hidden; otherwise
     * it takes the control row's place.
     */
    public void hideControls() {
        if (!userSeeking) {
            rootView.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            controlLayout.setVisibility(GONE);
            if (0 == obsBarMode || 2 == obsBarMode) {
                bottomProgressBar.setVisibility(INVISIBLE);
            } else {
                bottomProgressBar.setVisibility(VISIBLE);
            }
        }
        removeCallbacks(hideRunnable);
    }

    public boolean isControlsShown() {
        return controlLayout.getVisibility() == VISIBLE;
    }

    /**
     * 手动去点击播放按钮
     */
    public void clickPlay() {
        // Runs the play button's listener, so it toggles isPlay and the EventCenter pause state
        // just like a tap.
        playButton.performClick();
    }

    /**
     * 显示播放按钮
     */
    public void showPlayIcon() {
        // Sets isPlay to false without telling EventCenter, so the next tap toggles to playing and
        // sends setPaused(false).
        isPlay = false;
        playButton.setImageResource(R.drawable.ic_video_play);
    }

    public void hideTimeViews() {
        currentTimeText.setVisibility(View.INVISIBLE);
        seekBar.setVisibility(View.INVISIBLE);
        seekBar.setEnabled(false);
        totalTimeText.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps a pending hide from running on a detached view. The player reference is dropped,
        // so attachPlayer or setPlayer must be called again after reattaching.
        removeCallbacks(hideRunnable);
        player = null;
    }

    @Override
    public void onPlayEvent(int event, Bundle arg1) {
        // On begin: keep the screen on, redraw, start the hide countdown, do the one-shot seek if
        // one was asked for, then report onPrepared.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            started = true;
            setKeepScreenOn(true);
            refreshUi();
            scheduleHide();
            if (needSeek) {
                needSeek = false;
                if (player != null) {
                    player.seek(progress);
                }
            }
            if (playbackListener != null) {
                playbackListener.onPrepared();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            if (playEnded) {//已结束
                return;
            }
            started = true;
            // Both values come from the event bundle, and a zero duration forces progress to 0.
            // onComplete fires on each event where the two are equal, for example progress 30 of
            // duration 30.
            progress = arg1.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            duration = arg1.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            if (duration == 0) {//无时间重置
                progress = 0;
            }
            updateProgressUi();
            playEnded = false;
            if (progress == duration && playbackListener != null) {
                playbackListener.onComplete();
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Only the end event marks playback as finished and moves progress to the duration. A
            // network disconnect just redraws, shows the play icon and lets the screen turn off.
            if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                playEnded = true;
                progress = duration;
                if (playbackListener != null) {
                    playbackListener.onStop();
                }
            }
            refreshUi();
            showPlayIcon();
            setKeepScreenOn(false);
        }
    }

    @Override
    public void onNetStatus(Bundle arg1) {

    }

    /**
     * Must be called before playback starts, because events reach this control only once it is the
     * player's listener. A null player throws.
     */
    public void attachPlayer(TXLivePlayer player, PlaybackListener playbackListener) {
        this.player = player;
        player.setPlayListener(this);
        this.playbackListener = playbackListener;
        refreshUi();
    }

    public void show() {
        showFor(showDurationMs);
    }

    /**
     * Shows the row with its background and redraws, then stores the timeout before scheduling.
     * The timeout therefore also applies to later show calls: showFor(0) turns auto-hide off until
     * a positive timeout is given.
     */
    public void showFor(int timeout) {
        controlLayout.setVisibility(VISIBLE);
        rootView.setBackgroundResource(R.drawable.video_control_bg);
        bottomProgressBar.setVisibility(INVISIBLE);
        refreshUi();
        showDurationMs = timeout;
        scheduleHide();
    }

    public void hide() {
        hideControls();
    }

    public boolean isShowing() {
        return isControlsShown();
    }

    /**
     * Sets the bar up for a live stream (no seek bar or times) and shows it.
     */
    public void setupController() {
        setObsBar(0);
        show();
    }

    public void setupFullScreen() {
        setupController();
    }

    /**
     * Unlike showFor, this keeps the current background and does not redraw progress.
     */
    public void showControls() {
        controlLayout.setVisibility(VISIBLE);
        bottomProgressBar.setVisibility(INVISIBLE);
        scheduleHide();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFastForwardIncrementMs(int fastForwardIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
    }

    public void setFullOrClose(int res) {
        fullScreenImage.setImageResource(res);
    }

    public void setHideTitle(HideTitleListener l) {
    }

    public void setNeedSeek(boolean need) {
        needSeek = need;
    }

    /**
     * Stores the mode for hideControls and sets the seek bar, labels and bottom bar all at once.
     * In modes 0 and 2 the seek bar is also disabled, so it cannot be dragged.
     */
    public void setObsBar(int barMode) {
        obsBarMode = barMode;

        if (0 == barMode || 2 == barMode) {
            currentTimeText.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
            seekBar.setEnabled(false);
            totalTimeText.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        } else {
            currentTimeText.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            seekBar.setEnabled(true);
            totalTimeText.setVisibility(View.VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    public void setOnFullClickListener(OnClickListener listener) {
        fullScreenImage.setOnClickListener(listener);
    }

    public void setOnSeekStopChange(OnSeekStopListener l) {//停止拖动进度条的监听
        seekStopListener = l;
    }

    /**
     * True blocks progress events until a drag or a replay tap clears it.
     */
    public void setPlayEnd(boolean end) {
        playEnded = end;
    }

    /**
     * Same as attachPlayer, but keeps the existing PlaybackListener.
     */
    public void setPlayer(TXLivePlayer player) {
        this.player = player;
        player.setPlayListener(this);
        refreshUi();
    }

    public void setProgress(int p) {
        progress = p;
    }

    public void setRewindIncrementMs(int rewindIncrementMs) {
        this.rewindIncrementMs = rewindIncrementMs;
    }

    public void setShowDurationMs(int showDurationMs) {
        this.showDurationMs = showDurationMs;
    }

    public void setSoundImg(boolean silent) {
    }

    public void setTime(String time) {
        totalTimeText.setText(time);
    }

    public void setVisibilityListener(VisibilityListener listener) {
    }

    /**
     * While dragging, or while this view is not VISIBLE, the values are dropped entirely and the
     * fields stay unchanged.
     */
    public void updateProgress(int prog, int dura) {
        if (!userSeeking && getVisibility() == VISIBLE) {
            progress = prog;
            duration = dura;
            seekBar.setProgress(progress);
            bottomProgressBar.setProgress(progress);
            currentTimeText.setText(formatTime(progress));
            seekBar.setMax(duration);
            bottomProgressBar.setMax(duration);
            final int totalTimeMs = duration;
            if (totalTimeMs > 0) {
                totalTimeText.setText(formatTime(totalTimeMs));
            }
        }
    }

    public interface OnSeekStopListener {
        void onSeekStop(int progress);
    }

    /**
     * onPrepared follows the begin event, onComplete a progress equal to the duration, and onStop
     * the end event. onReplay, onResume and playPause come from ControlEventListener.onClick.
     */
    public interface PlaybackListener {

        void onResume();

        void onPrepared();

        void onComplete();

        void onStop();


        void onReplay();

        void playPause();

    }

    public interface VisibilityListener {
    }

    public interface HideTitleListener {
    }

    /**
     * Attached to the seek bar for drag events; its onClick acts only on the play button view.
     */
    private final class ControlEventListener implements SeekBar.OnSeekBarChangeListener,
            OnClickListener {
        @Override
        public void onClick(View v) {
            if (playButton == v && player != null) {
                // After the end, a tap restarts from 0 and reports onReplay instead of toggling
                // play and pause.
                if (playEnded) {//已结束,重新播放
                    playEnded = false;
                    player.seek(0);
                    player.resume();
                    if (playbackListener != null) {
                        playbackListener.onReplay();
                    }
                    return;
                } else if (player.isPlaying()) {
                    player.pause();
                    playButton.setImageResource(R.drawable.ic_video_play);
                    if (playbackListener != null) {
                        playbackListener.playPause();
                    }
                } else {
                    // Progress 0 counts as a fresh start and reports onReplay; any other position
                    // reports onResume.
                    if (playbackListener != null && progress == 0) {
                        playbackListener.onReplay();
                    }
                    if (playbackListener != null && progress != 0) {
                        playbackListener.onResume();
                    }
                    if (needSeek)
                        LivePlayerManager.getInstance().startPlay();
                    else
                        player.resume();
                    playButton.setImageResource(R.drawable.ic_video_stop);
                }
            }
            scheduleHide();
        }

        @Override
        public void onProgressChanged(SeekBar bar, int position, boolean fromUser) {
            // Only user drags move the label. A drag also clears playEnded, so progress events are
            // handled again.
            if (fromUser) {//手指滑动时更新label 显示的位置
                currentTimeText.setText(formatTime(position));
                playEnded = false;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Cancels auto-hide and sets userSeeking, so updateProgress ignores outside values and
            // hideControls leaves the row up.
            removeCallbacks(hideRunnable);
            userSeeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Seeks to the thumb position, which uses the same units as progress because the bar's
            // max is set to the duration. It then reports the position and restarts the hide
            // countdown.
            userSeeking = false;
            if (player != null) {
                player.seek(bar.getProgress());
            }
            if (seekStopListener != null) {
                seekStopListener.onSeekStop(bar.getProgress());
            }
            scheduleHide();
        }
    }
}
