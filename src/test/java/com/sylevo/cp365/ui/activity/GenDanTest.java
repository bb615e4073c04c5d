/*
 * Covers two screens around a follow order, each against scripted server answers. The first builds
 * the start screen from an intent holding lottery code, play, issue, numbers, amount and multiple.
 * It taps submit, waits for the next activity and checks that command 1229 carried the code, issue
 * and numbers, that the record detail opens and that the start screen finishes. The second opens
 * the follower list for scheme P2026 and checks that its follower appears and that
 * getFollowBuyProgress was asked with that orderId.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.GenDanUserListActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starting a follow order (发起跟单) from a number ticket's confirm page: the bet shows, the order is
 * sent with the confirm page's content (command 1229), and the scheme opens when it is taken; the
 * users who followed a scheme are listed from its record.
 */
@RunWith(RobolectricTestRunner.class)
public class GenDanTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void sendsTheBetAsAFollowOrder() {
        // Scripted command 1229 reply, given as typed fields in read order, carrying the success
        // message 发起成功 and the scheme id P2026.
        server.answerFields(1229, "string ok\nint 0\nstring 发起成功\nstring 1\n"
                + "string P2026\nstring \nstring \nstring \n");
        GenDanAcitivity screen = Robolectric.buildActivity(GenDanAcitivity.class, GenDanAcitivity.createIntent(
                CaiboApp.getInstance(), "001", "00", "2026145", "01,02,03,04,05,06|07", 200, (byte) 0, (short) 100,
                0, 500)).setup().get();
        // Amount 200 and multiple 100 from the intent are shown together in one line as 方案金额：200元
        // 100倍.
        assertNotNull(LocalServer.withText(screen.findViewById(android.R.id.content), "方案金额：200元  100倍"));

        screen.findViewById(R.id.gendan_btn_submit).performClick();
        // Waiting for a started activity rather than for the call means the reply has been handled
        // before any of the checks run.
        LocalServer.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(server.called("command 1229", "\"001\"", "\"2026145\"", "01,02,03,04,05,06|07"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyBetRecordInfoActivity.class.getName(), next.getComponent().getClassName());
        // The start screen finishes as it hands over to the record detail.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void followerListShowsWhoFollowedTheScheme() {
        server.answer("getFollowBuyProgress", "{\"code\":\"0000\",\"data\":{\"commission_amount\":\"12.00\","
                + "\"follow_number\":\"1\",\"follow_amount\":\"200\",\"list\":[{\"commission_amount\":\"12.00\","
                + "\"nick_name\":\"跟单王\",\"curr\":\"1\",\"rev_time\":\"2026-12-16 08:00\"}]}}");
        GenDanUserListActivity screen = Robolectric.buildActivity(GenDanUserListActivity.class,
                GenDanUserListActivity.newIntent(CaiboApp.getInstance(), "P2026")).setup().get();
        View content = screen.findViewById(android.R.id.content);
        // The list fills only once the progress answer is handled, so the follower's name is
        // polled for.
        LocalServer.until(() -> LocalServer.withText(content, "跟单王") != null);
        assertEquals("P2026", server.lastCall("getFollowBuyProgress").get("orderId"));
    }
}
