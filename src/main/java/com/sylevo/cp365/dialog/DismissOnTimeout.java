/*
 * Timer callback that posts VerifyCodeSentEvent on the default EventBus, then dismisses the
 * VerifyCodeView; scheduled one second after a successful verifyType 2 request.
 */
package com.sylevo.cp365.dialog;

import timer.TimerCallback;

import event.VerifyCodeSentEvent;

import org.greenrobot.eventbus.EventBus;

class DismissOnTimeout implements TimerCallback {
    final VerifyCodeView view;

    DismissOnTimeout(VerifyCodeView view) {
        this.view = view;
    }

    @Override
    public void onTimer(long j) {
        EventBus.getDefault().post(new VerifyCodeSentEvent());
        this.view.dismiss();
    }
}
