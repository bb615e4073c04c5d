/*
 * Timer callback that posts VerifyCodeSentEvent and then dismisses the VerifyCodeView; scheduled
 * one second after success on the non-type-2 request path.
 */
package com.sylevo.cp365.dialog;

import timer.TimerCallback;

import event.VerifyCodeSentEvent;

import org.greenrobot.eventbus.EventBus;

class DismissOnTimeoutAlt implements TimerCallback {
    final VerifyCodeView view;

    DismissOnTimeoutAlt(VerifyCodeView view) {
        this.view = view;
    }

    @Override
    public void onTimer(long j) {
        EventBus.getDefault().post(new VerifyCodeSentEvent());
        this.view.dismiss();
    }
}
