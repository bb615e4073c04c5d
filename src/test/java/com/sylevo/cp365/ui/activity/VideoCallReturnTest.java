package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.sylevo.caibo.service.ForegroundLiveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The video call job: leaving a call screen keeps the call in a notification, and tapping it
 * brings the same call screen back to the front.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallReturnTest {

    @Test
    public void theCallNotificationBringsTheCallBack() {
        ActivityController<CallVideoActivity> call = Robolectric.buildActivity(CallVideoActivity.class).setup();
        call.pause().stop();
        Intent started = shadowOf(call.get()).getNextStartedService();
        while (started != null && (started.getComponent() == null
                || !ForegroundLiveService.class.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(call.get()).getNextStartedService();
        }
        assertNotNull(started);
        ForegroundLiveService service = Robolectric.buildService(ForegroundLiveService.class, started)
                .create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        CallActivity back = Robolectric.buildActivity(CallActivity.class, tap).setup().get();
        Intent front = shadowOf(back).getNextStartedActivity();
        assertEquals(CallVideoActivity.class.getName(), front.getComponent().getClassName());
        assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(back.isFinishing());
    }
}
