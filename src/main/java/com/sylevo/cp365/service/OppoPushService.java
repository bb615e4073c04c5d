/*
 * Extends the OPPO PushService from com.coloros.mcssdk and sends each of the three message types
 * (command, app and SptData) on to the superclass. The content of app and SptData messages is also
 * written to the log after the superclass has handled it.
 */
package com.sylevo.cp365.service;

import android.content.Context;

import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.CommandMessage;
import com.coloros.mcssdk.mode.SptDataMessage;
import log.Logger;

public class OppoPushService extends PushService {

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
    }
    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        Logger.log("Receive AppMessage111:" + appMessage.getContent());
    }


    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // Unlike the other two overloads, this one gives the superclass the application context
        // rather than the context it was passed.
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        Logger.log("Receive AppMessage222:" + sptDataMessage.getContent());
    }
}
