/*
 * Opens the league filter with an issue and an origin, then checks that the hot leagues from
 * getHDScreeningLeague fill its grid. Clearing, picking one league and confirming must post a
 * single KeywordEvent on the default EventBus and close the screen. The test subscribes only
 * around these clicks and unsubscribes in a finally block, so no listener is left on the shared
 * bus for later tests.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import app.event.KeywordEvent;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The football league filter as the full-time page's filter opens it: the hot leagues of the issue
 * show under the screen's title, 全不选 clears them, and the league picked then is the filter that
 * 确定 hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class SortEventTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Records each KeywordEvent as keyword/type, so one string holds both values for the
     * assertion.
     */
    public static class Filters {
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(KeywordEvent event) {
            posted.add(event.getKeyword() + "/" + event.getType());
        }
    }

    @Test
    public void thePickedHotLeagueIsTheFilter() {
        LocalServer.signIn("7", "tester");
        // Template for one league. The first %s is its name and the second its id.
        String league = "{\"leagueName\":\"%s\",\"leagueCount\":\"1\",\"leagueId\":\"%s\"}";
        // Only the rm list is filled, with 英超 (id 36) and 西甲 (id 31). That is why the grid below
        // is expected to hold exactly two items.
        server.answer("getHDScreeningLeague", "{\"code\":\"0000\",\"data\":{\"fiveLeague\":[\"英超\"],\"all\":[],\"rm\":["
                + String.format(league, "英超", "36") + "," + String.format(league, "西甲", "31") + "],\"jc\":[],\"bd\":[],\"zc\":[]}}");
        SortEventActivity sort = Robolectric.buildActivity(SortEventActivity.class,
                new Intent(CaiboApp.getInstance(), SortEventActivity.class).putExtra("key_issue", "2024-05-06").putExtra("key_from", 1)).setup().get();
        GridView hot = sort.findViewById(R.id.gridview);
        until(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 2);
        assertEquals("2024-05-06", server.lastCall("getHDScreeningLeague").get("issue"));
        assertEquals("足球筛选", ((TextView) sort.findViewById(R.id.toolbar_name)).getText().toString());

        Filters filters = new Filters();
        EventBus.getDefault().register(filters);
        try {
            sort.findViewById(R.id.clear).performClick();
            // Position 1 is the second rm entry, 西甲, so its id 31 becomes the event's keyword.
            hot.performItemClick(null, 1, 1);
            sort.findViewById(R.id.confirm).performClick();
        } finally {
            EventBus.getDefault().unregister(filters);
        }
        // One event of 31/2 means only the picked league was posted, with type 2, and 全不选 left no
        // other league selected.
        assertEquals(List.of("31/2"), filters.posted);
        // Confirming also finishes the screen, which returns the user to the page that opened it.
        assertTrue(sort.isFinishing());
    }
}
