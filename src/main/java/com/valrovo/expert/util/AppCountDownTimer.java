package com.valrovo.expert.util;

import android.os.CountDownTimer;

/**
 * A countdown of millisInFuture that calls onTick every countDownInterval and onFinish at the end
 * (android.os.CountDownTimer); subclasses say what a tick and the end do.
 */
public abstract class AppCountDownTimer extends CountDownTimer {

    public AppCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
