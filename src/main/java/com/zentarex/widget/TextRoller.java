package com.zentarex.widget;

import android.app.Activity;
import android.widget.TextView;

/**
 * 加载中的滚动点: the text view reads 加载中, 加载中., 加载中.. and 加载中... in turn, one step every
 * half second, for as long as it stays on screen and its activity is alive.
 */
public class TextRoller implements Runnable {

    private static final String[] FRAMES = { "加载中", "加载中.", "加载中..", "加载中..." };
    private static final long STEP = 500;

    private final TextView textView;
    private final Activity activity;
    private int frame;

    public TextRoller(TextView textView, Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    /**
     * Starts rolling at the given frame.
     */
    public void start(int frame) {
        this.frame = frame;
        textView.removeCallbacks(this);
        run();
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        textView.setText(FRAMES[Math.abs(frame) % FRAMES.length]);
        frame++;
        textView.postDelayed(this, STEP);
    }
}
