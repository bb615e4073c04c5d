/*
 * Opens the league detail screen for league L8 with a getScoreRank stub that holds one table row.
 * It waits for that row's team name to appear, checks that the row's points show too, and checks
 * that the request named the league through rankId.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A league's detail screen: its schedule page hands the league to the host, and the 积分榜 page
 * shows the league's table.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueScheduleTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theScheduleLoadsTheLeaguesScoreboard() {
        // This endpoint's answer uses code 1 and a datas key, unlike the 0000/data shape of the
        // other stubs, and its single league row carries 65 points.
        server.answer("getScoreRank", "{\"code\":\"1\",\"datas\":{\"play\":{\"is_league\":\"1\"},\"league\":["
                + "{\"num\":\"1\",\"sai\":\"30\",\"win\":\"20\",\"same\":\"5\",\"lost\":\"5\",\"score\":\"65\",\"team_name\":\"上海海港\"}],"
                + "\"colorRemark\":[]}}");
        Intent intent = new Intent(CaiboApp.getInstance(), MatchDetailActivity.class)
                .putExtra("id", "L8").putExtra("name", "中超").putExtra("lei", "联赛");
        MatchDetailActivity league = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();

        View root = league.getWindow().getDecorView();
        // Searching the whole decor view finds the text whichever page or fragment of the screen
        // holds it.
        LocalServer.until(() -> LocalServer.withText(root, "上海海港") != null);
        assertNotNull(LocalServer.withText(root, "65"));
        assertTrue(server.called("getScoreRank", "rankId=L8"));
    }
}
