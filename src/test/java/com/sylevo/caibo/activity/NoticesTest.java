package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LotteryHallTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The announcements and digest job: the system notices list the server's notices and a notice
 * opens as a post; the daily digest of an issue shows its four-pick matches and its good bet.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void noticesAndTheDailyDigestShowTheServersText() {
        server.answer("getNoticeTopics", "[{\"topicid\":\"n1\",\"vip\":\"0\",\"status\":\"0\",\"newstitle\":\"停售公告\","
                + "\"intro\":\"春节期间停售\",\"issue\":\"\",\"type_news1\":\"\",\"blogtype\":\"\",\"blogCount\":\"0\","
                + "\"count_dz\":\"0\",\"praisestate\":\"0\",\"count_zt\":0,\"count_pl\":0,\"count_sc\":0,\"userid\":\"1\","
                + "\"content\":\"春节期间停售\",\"nick_name\":\"客服\",\"date_created\":\"2026-12-15\"}]");
        GongGaoActivity notices = Robolectric.buildActivity(GongGaoActivity.class).setup().get();
        ListView list = notices.findViewById(R.id.tweetnews_pullToListView_list);
        LocalServer.until(() -> LotteryHallTest.withText(list, "停售公告") != null);
        View row = LotteryHallTest.withText(list, "春节期间停售");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        list.performItemClick(row, list.indexOfChild(row) + list.getFirstVisiblePosition(), 0);
        assertEquals(BlogDetailsActivity.class.getName(),
                shadowOf(notices).getNextStartedActivity().getComponent().getClassName());

        server.answer("queryTtjc", "{\"mr4x1\":\"每日四选一:2030^曼联^切尔西^3,1\",\"tthd\":\"天天好单:t77\"}");
        TianTianJingCaiActivity digest = Robolectric.buildActivity(TianTianJingCaiActivity.class,
                TianTianJingCaiActivity.newIntent(CaiboApp.getInstance(), "2026145")).setup().get();
        View content = digest.findViewById(android.R.id.content);
        LocalServer.until(() -> LotteryHallTest.withText(content, "曼联 VS 切尔西") != null);
        View match = LotteryHallTest.withText(content, "曼联 VS 切尔西");
        assertTrue(match.getWidth() > 0 && match.getHeight() > 0);
        assertNotNull(LotteryHallTest.withText(content, "天天好单"));
    }
}
