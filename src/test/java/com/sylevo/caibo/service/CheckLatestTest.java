/*
 * Drives CheckLatestService under Robolectric against LocalServer, whose canned checkNewMsg reply
 * decides which notification the service posts. Each test signs in user 7, sets the quiet-hours
 * preferences so the check runs, queues a reply, starts the service for one pass, then polls the
 * NotificationManager shadow until a notification with the expected id appears. The ids 153, 7 and
 * 37 are the ones these tests expect for a draw result, private messages and the expert red
 * packet, and the content text checked comes straight from the reply or from a count in it.
 */
package com.sylevo.caibo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The notification job: each pass of the new-message check asks the server for the counts, and a
 * new draw of a followed lottery becomes a notice that opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckLatestTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh LocalServer.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aNewDrawBecomesANotice() {
        // Signs in user 7; the last assertion checks this id reaches the request as userId.
        LocalServer.signIn("7", "tester");
        CaiboApp app = CaiboApp.getInstance();
        // Quiet hours from 0:00 to 0:00: the check is always active.
        PreferenceHelper.putBoolean(app, "nextday", false);
        PreferenceHelper.putString(app, "StartTime", "0:0");
        PreferenceHelper.putString(app, "EndTime", "0:0");
        // Builds a reply with every listed count at zero, each followed by a comma, so the draw
        // count appended below closes it as valid JSON.
        StringBuilder counts = new StringBuilder("{");
        for (String key : new String[] {"gfzz", "atme", "pl", "sx", "gzrft", "gz", "tx", "zj", "sdkj", "qlckj",
                "qxckj", "dltkj", "pskj", "eekj", "zckj", "xtxx", "news", "kfsx"}) {
            counts.append('"').append(key).append("\":0,");
        }
        // ssqkjinfo is itself JSON held in a string, hence the doubled escaping; the title of its
        // first message is what the notice must show.
        server.answer("checkNewMsg", counts + "\"ssqkj\":1,\"ssqkjinfo\":"
                + "\"{\\\"message\\\":[{\\\"title\\\":\\\"双色球2026001期开奖\\\",\\\"topicid\\\":\\\"88\\\"}]}\"}");

        // create then startCommand with flags 0 and start id 1 runs one pass of the check; the
        // notice may be posted later, so the test polls for it.
        Robolectric.buildService(CheckLatestService.class, new Intent(app, CheckLatestService.class)).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until a notification with id 153 has been posted.
        LocalServer.until(() -> shadowOf(manager).getNotification(153) != null);
        Notification notice = shadowOf(manager).getNotification(153);
        assertEquals("双色球2026001期开奖", shadowOf(notice).getContentText().toString());
        // getCreatorPackage shows the notice's PendingIntent was created by this app's own
        // package.
        assertEquals(app.getPackageName(), notice.contentIntent.getCreatorPackage());
        // The recorded checkNewMsg request must carry the signed-in id as userId.
        assertEquals("7", server.lastCall("checkNewMsg").get("userId"));
    }

    @Test
    public void aNewPrivateMessageIsNoticedOnAChannel() {
        LocalServer.signIn("7", "tester");
        CaiboApp app = CaiboApp.getInstance();
        PreferenceHelper.putBoolean(app, "nextday", false);
        PreferenceHelper.putString(app, "StartTime", "0:0");
        PreferenceHelper.putString(app, "EndTime", "0:0");
        // sx is 3 and every other count is 0, so only the private-message notice is expected, and
        // the 3 appears in its text.
        server.answer("checkNewMsg", "{\"gfzz\":0,\"atme\":0,\"pl\":0,\"sx\":3,\"gzrft\":0,\"gz\":0,\"tx\":0,\"zj\":0,\"sdkj\":0,"
                + "\"qlckj\":0,\"qxckj\":0,\"dltkj\":0,\"pskj\":0,\"eekj\":0,\"zckj\":0,\"xtxx\":0,\"news\":0,\"kfsx\":0,\"ssqkj\":0}");

        Robolectric.buildService(CheckLatestService.class, new Intent(app, CheckLatestService.class)).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        LocalServer.until(() -> shadowOf(manager).getNotification(7) != null);
        Notification notice = shadowOf(manager).getNotification(7);
        assertEquals("您有3条私信，请点击查看！", shadowOf(notice).getContentText().toString());
        // Android 8 and later drop a notice that names no channel the app created.
        assertNotNull(manager.getNotificationChannel(notice.getChannelId()));
    }

    @Test
    public void anExpertRedPacketBecomesANotice() {
        LocalServer.signIn("7", "tester");
        CaiboApp app = CaiboApp.getInstance();
        PreferenceHelper.putBoolean(app, "nextday", false);
        PreferenceHelper.putString(app, "StartTime", "0:0");
        PreferenceHelper.putString(app, "EndTime", "0:0");
        // zhb and zjtjHbMessage are added to an all-zero reply, and the notice must carry
        // zjtjHbMessage as given.
        server.answer("checkNewMsg", "{\"gfzz\":0,\"atme\":0,\"pl\":0,\"sx\":0,\"gzrft\":0,\"gz\":0,\"tx\":0,\"zj\":0,\"sdkj\":0,"
                + "\"qlckj\":0,\"qxckj\":0,\"dltkj\":0,\"pskj\":0,\"eekj\":0,\"zckj\":0,\"xtxx\":0,\"news\":0,\"kfsx\":0,\"ssqkj\":0,"
                + "\"zhb\":\"NB\",\"zjtjHbMessage\":\"你有一个专家红包\"}");

        Robolectric.buildService(CheckLatestService.class, new Intent(app, CheckLatestService.class)).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        LocalServer.until(() -> shadowOf(manager).getNotification(37) != null);
        assertEquals("你有一个专家红包", shadowOf(shadowOf(manager).getNotification(37)).getContentText().toString());
    }
}
