/*
 * Opens the live ranking screen the way a caller does, through LiveRankActivity.start from a bare
 * activity. The ranking stub returns a host only for search_type 3. Tapping 月榜 on the first page
 * must bring up that host, which shows that the tab sent search_type 3. Tapping rb_deal must then
 * turn the pager to its third page.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live rankings job: the hosts' popularity page's 月榜 asks for the month's ranking and shows
 * the first host; the 霸气神壕榜 tab turns to the spenders' ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRankTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theMonthsRankingShowsItsFirstHost() {
        // Any other search_type gets an empty list, so the host's name can appear only after a
        // request for 3.
        server.answer("findHdLiveRankingList", params -> "3".equals(params.get("search_type"))
                ? "{\"code\":\"0000\",\"data\":[{\"userName\":\"a1\",\"nickName\":\"Anchor Li\",\"num\":\"900\"}]}"
                : "{\"code\":\"0000\",\"data\":[]}");
        // A plain activity serves as the caller so that the intent start fires can be captured and
        // built into the ranking screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRankActivity.start(caller);
        LiveRankActivity rank = Robolectric.buildActivity(LiveRankActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ViewPager pages = rank.findViewById(R.id.view_pager);
        View page = pages.getChildAt(0);
        LocalServer.withText(page, "月榜").performClick();
        LocalServer.until(() -> LocalServer.withText(page, "Anchor Li") != null);
        assertTrue(server.called("findHdLiveRankingList", "find_type=1", "search_type=3"));

        rank.findViewById(R.id.rb_deal).performClick();
        // Pages count from 0, so the spenders' tab lands on index 2, the third page.
        assertEquals(2, pages.getCurrentItem());
    }
}
