package com.sylevo.cp365.service;

import android.content.Context;

import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.h.a_2;
import com.coloros.mcssdk.h.b_2;
import com.coloros.mcssdk.h.d_2;
import log.Logger;

/**
 * Passes each message kind on to PushService and logs the content of two of them.
 */
public class OppoPushService extends PushService {

    @Override
    public void a(Context context, b_2 commandMessage) {
        super.a(context, commandMessage);
    }
    @Override
    public void a(Context context, a_2 appMessage) {
        super.a(context, appMessage);
        Logger.log("Receive AppMessage111:" + appMessage.e());
    }


    @Override
    public void a(Context context, d_2 sptDataMessage) {
        // The application context is handed to the superclass here, not the context that was
        // passed in.
        super.a(context.getApplicationContext(), sptDataMessage);
        Logger.log("Receive AppMessage222:" + sptDataMessage.e());
    }
}
