package com.valrovo.expert.api;

import android.content.Context;

import api.banner.ErrorToastConsumer;

/**
 * Tells the user why a request failed; see ErrorToastConsumer.
 */
public class ErrorConsumer extends ErrorToastConsumer {

    public ErrorConsumer(Context context) {
        super(context);
    }
}
