package com.sylevo.caibo.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.rx.LocalServer;


import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The match of a bet record, opened as the record's score row opens it: its events and its live
 * text, asked for by the match, the lottery and the issue of the bet.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {
    @Rule
    public LocalServer server = new LocalServer();
    private ActivityController<MatchDetailsActivity> controller;

    /** The live text polls while its page is shown: leaving the screen stops it. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void aBetsMatchShowsItsEventsAndLiveText() {
        LocalServer.signIn("7", "tester");
        server.answer("getMatchinfo", "{\"home\":\"曼联\",\"status\":\"进行中\",\"msgList\":["
                + "{\"isHome\":\"1\",\"mins\":\"23\",\"name\":\"拉什福德\",\"type\":\"0\"},"
                + "{\"isHome\":\"0\",\"mins\":\"40\",\"name\":\"帕尔默\",\"type\":\"3\"}]}");
        server.answer("getLiveText", "{\"code\":\"0000\",\"data\":[{\"id\":\"1\",\"time\":\"12\",\"content\":\"主队角球\"}]}");
        controller = Robolectric.buildActivity(MatchDetailsActivity.class, MatchDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), "7", "m9", "201", "26001", "1")).setup();
        Activity details = controller.get();

        android.view.View root = details.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.withText(root, "帕尔默") != null);
        assertNotNull(LocalServer.withText(root, "拉什福德"));
        assertNotNull(LocalServer.withText(root, "23'"));
        assertTrue(server.called("getMatchinfo", "matchId=m9", "lotteryId=201", "issue=26001", "userId=7"));
        LocalServer.until(() -> LocalServer.withText(root, "12'  主队角球") != null);
        assertTrue(server.called("getLiveText", "match_id=m9", "lottery_class_code=201"));
    }
}
