package com.pridavio.expert.recommend.app.view;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, so it only posts a message; PickerHandler moves the picker on the
 * thread that built the view.
 */
class ScrollTimerTask extends TimerTask {

    final PickerView view;

    final Handler handler;

    ScrollTimerTask(PickerView view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage());
    }
}
