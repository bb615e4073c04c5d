/*
 * One test builds the football data screen from an explicit intent with an empty league id and
 * position 0, and answers the hot league request with two leagues. It finds views only by their
 * visible text under the window's decor view. It waits for a short name to appear, toggles between
 * the two tabs, and checks that the short name leaves and comes back. Then it taps a league's row
 * and reads the intent that the tap started.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.until;
import static app.rx.LocalServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
 * The data library as the splash's data link opens it, on its football page: the recent hot
 * leagues show under 近期热门, 最近访问 swaps them for the leagues visited (none yet), and a hot
 * league opens its data page.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLibraryTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aHotLeagueOpensItsDataPage() {
        // The template takes its values in order: full name, id, short name; the list shows the
        // short names, which is what the test looks for.
        String league = "{\"leagueName\":\"%s\",\"leagueId\":\"%s\",\"matchType\":\"1\",\"leagueNameShort\":\"%s\",\"leagueImage\":\"\",\"matchCount\":\"9\"}";
        server.answer("getRecentHotLeagueList", "{\"code\":\"0000\",\"data\":[" + String.format(league, "英格兰超级联赛", "36", "英超")
                + "," + String.format(league, "西班牙甲级联赛", "31", "西甲") + "]}");
        FootballDataActivity data = Robolectric.buildActivity(FootballDataActivity.class,
                new Intent(CaiboApp.getInstance(), FootballDataActivity.class).putExtra("leagueId", "").putExtra("position", "0")).setup().get();
        View root = data.getWindow().getDecorView();
        until(() -> withText(root, "西甲") != null);
        // The hot list request for this page carries matchType 1.
        assertEquals("1", server.lastCall("getRecentHotLeagueList").get("matchType"));

        withText(root, "最近访问").performClick();
        // Nothing has been visited yet, so switching to the recent tab leaves no row with 西甲 in
        // it.
        until(() -> withText(root, "西甲") == null);
        withText(root, "近期热门").performClick();
        until(() -> withText(root, "西甲") != null);
        ((View) withText(root, "西甲").getParent()).performClick();
        Intent opened = shadowOf(data).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(LeagueDataDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent carries 31, the id of the tapped row, not the empty id the page was
        // opened with.
        assertEquals("31", opened.getStringExtra("leagueId"));
    }
}
