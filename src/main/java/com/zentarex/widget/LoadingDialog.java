package com.zentarex.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.sylevo.know.R;

/**
 * 比分提示音: loads the goal sound in init and plays it when a score changes; release frees the
 * player.
 */
public class LoadingDialog {

    /** A goal was scored. */
    private static final int GOAL = 1;

    private final Context context;
    private SoundPool soundPool;
    private int goalSound;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void init() {
        if (soundPool == null) {
            soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
            goalSound = soundPool.load(context, R.raw.jinqiu, 1);
        }
    }

    public void play(int type) {
        if (soundPool != null && type == GOAL) {
            soundPool.play(goalSound, 1, 1, 0, 0, 1);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
