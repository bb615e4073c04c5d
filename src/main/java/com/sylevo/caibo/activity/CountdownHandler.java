package com.sylevo.caibo.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Takes the message the hall screen posts 10 s after a countdown ran out (what the hall group, obj
 * the lottery id): the lottery's new issue is requested, and further countdown messages may be
 * posted again.
 */
class CountdownHandler extends Handler {
    private final GCNewHallActivity activity;

    CountdownHandler(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.setResending(false);
        if (msg.what == activity.hallType && msg.obj != null) {
            activity.sendLotteryRequest((String) msg.obj);
        }
    }
}
