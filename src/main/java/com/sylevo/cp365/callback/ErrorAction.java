package com.sylevo.cp365.callback;

import android.content.Context;

import api.banner.ErrorToastConsumer;

/**
 * The error toast for both RxJava 2 (Consumer) and RxJava 1 (Action1) subscriptions.
 */
public class ErrorAction extends ErrorToastConsumer implements rx.functions.Action1<Throwable> {

    public ErrorAction(Context context) {
        super(context);
    }

    @Override
    public void call(Throwable t) {
        accept(t);
    }
}
