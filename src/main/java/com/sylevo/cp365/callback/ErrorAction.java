package com.sylevo.cp365.callback;

import android.content.Context;

import api.banner.ErrorToastConsumer;

public class ErrorAction extends ErrorToastConsumer {

    public ErrorAction(Context context) {
        super(context);
    }
}
