package app.common;

import android.os.CountDownTimer;

/**
 * A countdown of millisInFuture that calls onTick every countDownInterval and onFinish at the end,
 * on the thread that started it. Subclasses say what a tick and the end do.
 */
public abstract class CountDownHelper extends CountDownTimer {

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public abstract void onTick(long time);

    @Override
    public abstract void onFinish();
}
