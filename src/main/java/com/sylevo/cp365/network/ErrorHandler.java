package com.sylevo.cp365.network;

import android.content.Context;

import api.banner.ErrorToastConsumer;

/**
 * The error consumer of the Rx requests. With a context the failure is shown as a toast
 * (network failures stay silent); without one nothing is shown.
 */
public class ErrorHandler extends ErrorToastConsumer {

    public ErrorHandler() {
        super(null);
    }

    public ErrorHandler(Context context) {
        super(context);
    }
}
