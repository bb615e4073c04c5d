/*
 * One Robolectric test checks that the results list's rows are reused correctly. It serves one
 * issue and two matches with two and five results. It then asks the adapter for row 0 and passes
 * that row back as the recycled view for row 1. The reused row must show the second match, with
 * its fifth result slot visible and holding its value.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The single-match results screen at phone size: a row the list reuses for the next match shows
 * that match's results, however many it has.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeidanKaijiangTest {
    /**
     * The rule serves the issue list and the match odds below.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Builds one match's JSON. Only the number, home team and results vary; the score, handicap,
     * guest team, league and times stay fixed. Each result is value^play, joined by semicolons.
     */
    private static String match(String no, String home, String plays) {
        return "{\"rq\":\"-1\",\"stop\":\"0\",\"bifen\":\"2:1\",\"matchNo\":\"" + no + "\",\"sp_data\":\"" + plays
                + "\",\"matchHome\":\"" + home + "\",\"matchGuest\":\"切尔西\",\"shortMatchName\":\"英超\","
                + "\"endTime\":\"2026-12-15 19:50\",\"statatime\":\"20:00\"}";
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aReusedRowShowsEveryResultOfTheNextMatch() {
        // A single issue, so the screen loads that issue's matches.
        server.answer("getIssueList", "[{\"issue\":\"2026-12-15\",\"firstDate\":\"1\"}]");
        // The first match has two results and the second has five.
        server.answer("getMatchOdds", "[" + match("周一001", "曼联", "3^胜平负;0^让球胜平负") + ","
                + match("周一002", "阿森纳", "3^胜平负;0^让球胜平负;2:1^比分;7^总进球;33^半全场") + "]");
        BeidanKaijiangActivity results = Robolectric.buildActivity(BeidanKaijiangActivity.class).setup().get();
        ListView list = results.findViewById(R.id.jczq_lv_kaijiang);
        // Waits until the first match's row is in the list.
        LocalServer.until(() -> LocalServer.withText(list, "曼联") != null);
        ListAdapter adapter = list.getAdapter();
        // the row of the two-result match, scrolled away, comes back for the five-result one
        View row = adapter.getView(0, null, list);
        // Passing the first row as the recycled view makes the adapter fill it for position 1.
        row = adapter.getView(1, row, list);
        assertNotNull(LocalServer.withText(row, "阿森纳"));
        ViewGroup slots = row.findViewById(R.id.jckaijiang_lin_childitem);
        // The fifth slot, index 4, must be visible for a five-result match, even though the row
        // was first built for two results.
        assertEquals(View.VISIBLE, slots.getChildAt(4).getVisibility());
        // 33 is the value of the fifth result, 半全场.
        assertNotNull(LocalServer.withText(slots.getChildAt(4), "33"));
    }
}
