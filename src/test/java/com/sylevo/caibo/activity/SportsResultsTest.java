/*
 * Runs the three results screens against one fixed pair of replies: an issue list naming the issue
 * to load, and a match list whose play cells depend on the betType each screen sends. The first
 * test waits for the guest team to show on each screen and then checks the requests. The second
 * gives two matches with unequal play counts and reuses the first row's view for the second match,
 * checking that the recycled row shows all of the second match's plays.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sports results job: the football, basketball and single-match results screens ask for their
 * issues, load the issue the server marks, and list each match with its score and the result of
 * each play.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsResultsTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void eachResultsScreenListsTheMatchesOfTheIssue() {
        // firstDate 1 marks 2026-12-15, so every screen must load that issue, as the checks at the
        // end show.
        server.answer("getIssueList", "[{\"issue\":\"2026-12-14\",\"firstDate\":\"0\"},{\"issue\":\"2026-12-15\",\"firstDate\":\"1\"}]");
        // betType 5 drops the 半全场 cell, leaving four plays; every other betType gets five.
        server.answer("getMatchOdds", params -> {
            // a cell for each play of the lottery: four in basketball, five elsewhere
            String plays = "3^胜平负;0^让球胜平负;2:1^比分;7^总进球"
                    + ("5".equals(params.get("betType")) ? "" : ";33^半全场");
            return "[{\"rq\":\"-1\",\"stop\":\"0\",\"bifen\":\"2:1\",\"matchNo\":\"周一001\",\"sp_data\":\"" + plays
                    + "\",\"matchHome\":\"曼联\",\"matchGuest\":\"切尔西\",\"shortMatchName\":\"英超\","
                    + "\"endTime\":\"2026-12-15 19:50\",\"statatime\":\"20:00\"}]";
        });
        for (Class<? extends Activity> screen : java.util.Arrays.asList(JingcaiZuqiuKaijiangActivity.class,
                JingcaiBasketBallKaijiangActivity.class, BeidanKaijiangActivity.class)) {
            Activity results = Robolectric.buildActivity(screen).setup().get();
            View content = results.findViewById(android.R.id.content);
            // The guest name 切尔西 showing means the match row is on screen; the text 7 comes from
            // the 7^总进球 entry, present in both four- and five-play replies.
            LocalServer.until(() -> LocalServer.withText(content, "切尔西") != null);
            assertTrue(screen.getName(), LocalServer.withText(content, "7") != null);
        }
        // Each screen asks with the marked issue as matchNo and its own betType, 4, 5 and 2 across
        // the three.
        assertTrue(server.called("getMatchOdds", "matchNo=2026-12-15", "betType=4"));
        assertTrue(server.called("getMatchOdds", "matchNo=2026-12-15", "betType=5"));
        assertTrue(server.called("getMatchOdds", "matchNo=2026-12-15", "betType=2"));
    }

    @Test
    public void aRowShownForAMatchWithFewPlaysShowsTheNextMatchWithAllItsPlays() {
        server.answer("getIssueList", "[{\"issue\":\"2026-12-15\",\"firstDate\":\"1\"}]");
        String match = "{\"rq\":\"-1\",\"stop\":\"0\",\"bifen\":\"2:1\",\"matchNo\":\"%s\",\"sp_data\":\"%s\","
                + "\"matchHome\":\"曼联\",\"matchGuest\":\"%s\",\"shortMatchName\":\"英超\","
                + "\"endTime\":\"2026-12-15 19:50\",\"statatime\":\"20:00\"}";
        // The first match carries only 3^胜平负; the second has four plays including 7^总进球.
        server.answer("getMatchOdds", "[" + String.format(match, "周一001", "3^胜平负", "切尔西") + ","
                + String.format(match, "周一002", "3^胜平负;0^让球胜平负;2:1^比分;7^总进球", "阿森纳") + "]");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(JingcaiZuqiuKaijiangActivity.class,
                JingcaiBasketBallKaijiangActivity.class)) {
            Activity results = Robolectric.buildActivity(screen).setup().get();
            ListView list = results.findViewById(R.id.jczq_lv_kaijiang);
            LocalServer.until(() -> list.getAdapter().getCount() == 2);
            // scrolling hands the first match's row to the second match
            View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
            assertTrue(screen.getName(), LocalServer.withText(row, "7") != null);
        }
    }
}
