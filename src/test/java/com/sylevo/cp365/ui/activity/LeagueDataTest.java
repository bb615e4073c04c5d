/*
 * Opens the league detail screen from a plain activity with scripted season and standings answers,
 * then checks the standings table and the schedule tab. The helpers build one standings row, read
 * a row's text, and find the table inside the container two parents above the score radio button.
 * The test waits until the table holds a header and three teams, and lays it out so the rows exist
 * as children. It then checks that a zone label shows only on the first row of each zone, and that
 * the schedule button moves the pager to its last page.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data library's league page as the match header's rank opens it: the season's standings,
 * each zone headed by its qualification label, and the schedule tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueDataTest {
    @Rule
    public LocalServer server = new LocalServer();

    private static String row(String rank, String team, String zone) {
        // Score falls by ten per rank, so rank 1 scores 70 and rank 3 scores 50. A null zone
        // leaves out the color, upDownName and upDownColor fields.
        return "{\"rankSort\":\"" + rank + "\",\"teamName\":\"" + team + "\",\"playCount\":\"30\",\"score\":\"" + (80 - 10 * Integer.parseInt(rank)) + "\""
                + (zone == null ? "" : ",\"color\":\"#E6EEFF\",\"upDownName\":\"" + zone + "\",\"upDownColor\":\"#3366FF\"") + "}";
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView table(Activity page) {
        // Two parents above scoreRb is the container that also holds this page's recyclerView, so
        // the lookup is scoped to it.
        return ((View) page.findViewById(R.id.scoreRb).getParent().getParent()).findViewById(R.id.recyclerView);
    }

    @Test
    public void theStandingsShowEachZoneUnderItsLabel() {
        // One season, 2024, with a single current sub-league that has scores.
        server.answer("getSeasonMsgDetail", "{\"code\":\"0000\",\"data\":{\"leagueMsg\":{\"currSeason\":\"2024\"},"
                + "\"leagueSeasonMsg\":[{\"season\":\"2024\",\"scoreFlag\":\"1\",\"scoreDefault\":\"1\","
                + "\"subLeagueList\":[{\"subLeagueId\":\"1\",\"subLeagueName\":\"联赛\",\"isHasScore\":\"1\",\"isCurrent\":\"1\"}]}]}}");
        server.answer("getLeagueScore", "{\"code\":\"0000\",\"data\":{\"isGroup\":\"0\",\"scoreGroupList\":[{\"scoreList\":["
                + row("1", "皇马", "欧冠") + "," + row("2", "巴萨", "欧冠") + "," + row("3", "马竞", null) + "]}]}}");
        Activity match = Robolectric.setupActivity(Activity.class);
        LeagueDataDetailActivity.startWithRound(match, "西甲", "5", "1", "西甲", "2024", "1");
        LeagueDataDetailActivity page = Robolectric.buildActivity(LeagueDataDetailActivity.class,
                shadowOf(match).getNextStartedActivity()).setup().get();
        // the table's column header and the three teams, on the first page once the season is known
        until(() -> table(page) != null && table(page).getAdapter() != null && table(page).getAdapter().getItemCount() == 4);
        RecyclerView table = table(page);
        // measure(0, 0) passes unspecified specs, and laying out at 480 by 2000 pixels creates the
        // row views, so getChildAt can reach all four.
        table.measure(0, 0);
        table.layout(0, 0, 480, 2000);

        // Child 0 is the column header, so the teams are children 1 to 3.
        View first = table.getChildAt(1);
        assertEquals("皇马", text(first, R.id.tv_team_name));
        assertEquals("欧冠", text(first, R.id.title_qualification_tv));
        assertEquals(View.VISIBLE, first.findViewById(R.id.title_qualification).getVisibility());
        // 巴萨 shares 皇马's zone 欧冠, so its label stays hidden because only the first row of a zone
        // shows it.
        assertEquals(View.GONE, table.getChildAt(2).findViewById(R.id.title_qualification).getVisibility());
        // 马竞 comes last with no zone fields.
        assertEquals("马竞", text(table.getChildAt(3), R.id.tv_team_name));

        page.findViewById(R.id.vsRb).performClick();
        ViewPager pages = ((View) page.findViewById(R.id.vsRb).getParent().getParent()).findViewById(R.id.view_pager);
        // The schedule button selects the pager's last page, whatever the page count.
        assertEquals(pages.getAdapter().getCount() - 1, pages.getCurrentItem());
    }
}
