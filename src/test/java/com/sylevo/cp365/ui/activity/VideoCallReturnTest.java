/*
 * Four independent tests each build a call screen. The first follows the service started when the
 * video call screen stops, through to its notification and the activity that notification opens.
 * The second confirms the hang-up dialog and reads the status sent, the third compares two top
 * paddings, and the fourth drives the finish screen's rating. Server replies are registered on the
 * LocalServer rule before the screen that asks for them is built.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import com.sylevo.caibo.service.ForegroundLiveService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video call job: leaving a call screen keeps the call in a notification, and tapping it
 * brings the same call screen back to the front; after the call, 提交 sends the rating only once
 * the user has set one. 挂断, confirmed, ends the call on the server and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallReturnTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theCallNotificationBringsTheCallBack() {
        ActivityController<CallVideoActivity> call = Robolectric.buildActivity(CallVideoActivity.class).setup();
        // Pausing and stopping the screen is how the test leaves the call; the service started at
        // that point is the one it looks for.
        call.pause().stop();
        Intent started = shadowOf(call.get()).getNextStartedService();
        // Started services are read one at a time in order, skipping intents with no component and
        // intents for other services. A null here means none was ForegroundLiveService, which the
        // next assert reports.
        while (started != null && (started.getComponent() == null
                || !ForegroundLiveService.class.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(call.get()).getNextStartedService();
        }
        assertNotNull(started);
        // The service is created with the recorded intent and given one start command, after which
        // its last foreground notification is read.
        ForegroundLiveService service = Robolectric.buildService(ForegroundLiveService.class, started)
                .create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();

        // The notification's PendingIntent is unwrapped to the intent it would send, which is used
        // to build CallActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        CallActivity back = Robolectric.buildActivity(CallActivity.class, tap).setup().get();
        Intent front = shadowOf(back).getNextStartedActivity();
        assertEquals(CallVideoActivity.class.getName(), front.getComponent().getClassName());
        // REORDER_TO_FRONT brings the existing call screen forward instead of stacking a new one,
        // and the opened CallActivity must finish itself.
        assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(back.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void hangingUpEndsTheCall() {
        server.answer("updateOneToOneEndRoom", "{\"code\":\"0000\"}");
        CallVideoActivity call = Robolectric.buildActivity(CallVideoActivity.class).setup().get();
        LocalServer.tap(call.findViewById(R.id.success_finish));
        LocalServer.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        LocalServer.until(call::isFinishing);
        // The test expects the status parameter "10" in the last updateOneToOneEndRoom request.
        assertEquals("10", server.lastCall("updateOneToOneEndRoom").get("status"));
    }

    @Test
    public void theStatusBarRoomGoesToTheCancelBarNotTheNewUserHint() {
        CallVideoActivity call = Robolectric.buildActivity(CallVideoActivity.class).setup().get();
        // Only the cancel bar takes the status bar room as top padding; the new-user hint keeps a
        // top padding of 0.
        assertTrue(call.findViewById(R.id.call_cancel_top).getPaddingTop() > 0);
        assertEquals(0, call.findViewById(R.id.call_newuser_hint).getPaddingTop());
    }

    @Test
    public void theRatingIsSentOnceSet() {
        server.answer("updateHdOneToOneEndRoom", "{\"code\":\"0000\",\"data\":{\"experts_nick_name\":\"王老师\","
                + "\"over_time\":\"05:00\",\"user_amounts\":\"30\"}}");
        server.answer("updateHdOneToOneScore", "{\"code\":\"0000\",\"message\":\"评价成功\"}");
        CallFinishActivity screen = Robolectric.buildActivity(CallFinishActivity.class,
                new Intent(CaiboApp.getInstance(), CallFinishActivity.class).putExtra("room_id", "r1")
                        .putExtra("place_id", "p1")).setup().get();
        // The finish screen loads the ended room first, and the expert's name appearing shows that
        // reply was applied.
        LocalServer.until(() -> LocalServer.withText(screen.findViewById(R.id.user_name), "王老师") != null);

        // This first tap comes with no rating set; the last assert checks that it sent no score of
        // 0.
        LocalServer.tap(screen.findViewById(R.id.btn_commit));
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        LocalServer.tap(screen.findViewById(R.id.btn_commit));
        // After the tap with a rating of 4, the test waits for the screen to finish before reading
        // the score request.
        LocalServer.until(screen::isFinishing);
        assertTrue(server.called("updateHdOneToOneScore", "room_id=r1", "experts_score=4"));
        assertFalse(server.called("updateHdOneToOneScore", "experts_score=0"));
    }
}
