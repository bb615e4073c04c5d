/*
 * A Robolectric test opens the score hall the way a basketball bet record does, with the
 * jumptolanqiu extra. It checks that the pager starts on its last page, titled 篮球. It then waits
 * until that page has loaded the canned match list from the LocalServer rule and shows the match's
 * period, clock and score.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;


import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The score hall job: a basketball bet record's 比分直播 opens the hall on its basketball page,
 * which asks for the day's matches and shows each one's state.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreLiveHallTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void basketballRecordOpensTheHallOnItsBasketballPage() {
        // getIssueList gives the day 2024-05-06, and the match list for that same day carries one
        // match in play.
        server.answer("getIssueList", "[{\"issue\":\"2024-05-06\",\"state\":\"1\"}]");
        server.answer("getLanqiuLiveMatchList", "{\"issue\":\"2024-05-06\",\"matchList\":[{\"playId\":\"b1\",\"state\":\"1\","
                + "\"status\":\"第2节 05:30\",\"hostscore\":\"50\",\"guestscore\":\"48\",\"matchStartTime\":\"05-06 20:30\"}]}");
        // as MyBetRecordInfoActivity opens it for a basketball record
        Intent intent = new Intent(CaiboApp.getInstance(), ScoreLiveHallActivity.class).putExtra("jumptolanqiu", true);
        ActivityController<ScoreLiveHallActivity> controller = Robolectric.buildActivity(ScoreLiveHallActivity.class, intent).setup();
        ScoreLiveHallActivity hall = controller.get();
        ViewPager pager = hall.findViewById(R.id.view_pager);
        // The basketball page is the pager's last page, so the current index equals the count
        // minus one.
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
        assertEquals("篮球", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        // The row splits the status "第2节 05:30" at its space onto two lines.
        LocalServer.until(() -> LocalServer.withText(pager, "第2节\n05:30") != null);
        assertNotNull(LocalServer.withText(pager, "50"));
        // Tearing the activity down and idling the main looper runs the hall's pending work before
        // the test ends.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
