/*
 * Covers the notices list, the daily digest and the news banner. Each screen is built under
 * Robolectric after its request is answered on the rule's server. Tests wait with
 * LocalServer.until for the reply to be drawn, then find views by their text. They check both
 * presence and size, since a view can be in the tree with zero size. Taps are checked through the
 * intent the screen starts, and the banner's intent is fed on into the digest screen.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The announcements and digest job: the system notices list the server's notices and a notice
 * opens as a post; the daily digest of an issue shows its four-pick matches and its good bet; the
 * news screen shows its covers in the banner, and a digest cover opens the digest.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void noticesAndTheDailyDigestShowTheServersText() {
        // The notice's title and content differ: the wait looks for the title, and the tap uses
        // the content's row.
        server.answer("getNoticeTopics", "[{\"topicid\":\"n1\",\"vip\":\"0\",\"status\":\"0\",\"newstitle\":\"停售公告\","
                + "\"intro\":\"春节期间停售\",\"issue\":\"\",\"type_news1\":\"\",\"blogtype\":\"\",\"blogCount\":\"0\","
                + "\"count_dz\":\"0\",\"praisestate\":\"0\",\"count_zt\":0,\"count_pl\":0,\"count_sc\":0,\"userid\":\"1\","
                + "\"content\":\"春节期间停售\",\"nick_name\":\"客服\",\"date_created\":\"2026-12-15\"}]");
        GongGaoActivity notices = Robolectric.buildActivity(GongGaoActivity.class).setup().get();
        ListView list = notices.findViewById(R.id.tweetnews_pullToListView_list);
        LocalServer.until(() -> LocalServer.withText(list, "停售公告") != null);
        // withText returns the text view, but performItemClick needs the row itself, a direct
        // child of the list. The loop climbs the parents until it reaches it.
        View row = LocalServer.withText(list, "春节期间停售");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // A child index counts from the first visible row, so adding getFirstVisiblePosition gives
        // the adapter position.
        list.performItemClick(row, list.indexOfChild(row) + list.getFirstVisiblePosition(), 0);
        assertEquals(BlogDetailsActivity.class.getName(),
                shadowOf(notices).getNextStartedActivity().getComponent().getClassName());

        // The match text is split on ^ and shown as home VS away: the served 曼联 and 切尔西 become "曼联
        // VS 切尔西".
        server.answer("queryTtjc", "{\"mr4x1\":\"每日四选一:2030^曼联^切尔西^3,1\",\"tthd\":\"天天好单:t77\"}");
        TianTianJingCaiActivity digest = Robolectric.buildActivity(TianTianJingCaiActivity.class,
                TianTianJingCaiActivity.newIntent(CaiboApp.getInstance(), "2026145")).setup().get();
        View content = digest.findViewById(android.R.id.content);
        LocalServer.until(() -> LocalServer.withText(content, "曼联 VS 切尔西") != null);
        View match = LocalServer.withText(content, "曼联 VS 切尔西");
        // A nonzero size shows the match is laid out, not just present in the view tree.
        assertTrue(match.getWidth() > 0 && match.getHeight() > 0);
        assertNotNull(LocalServer.withText(content, "天天好单"));
    }

    /**
     * The fixed screen size lets the banner be compared with the display width.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theNewsBannerShowsItsCoverAndOpensTheDigest() {
        // Fields shared by both items, appended after each item's own topicid, title and type
        // fields. The issue here is what the digest receives.
        String post = "\"vip\":\"0\",\"status\":\"0\",\"intro\":\"\",\"issue\":\"2026145\",\"blogtype\":\"\","
                + "\"blogCount\":\"0\",\"count_dz\":\"0\",\"praisestate\":\"0\",\"count_zt\":0,\"count_pl\":0,"
                + "\"count_sc\":0,\"userid\":\"1\",\"content\":\"\",\"nick_name\":\"编辑\",\"date_created\":\"2026-12-15\"";
        // The first item is the cover the banner opens as the digest; the second is a plain news
        // row whose title the wait looks for.
        server.answer("getTweetNews", "[{\"topicid\":\"c1\",\"newstitle\":\"天天竞彩\",\"news_type\":\"3\",\"type_news1\":\"10\","
                + "\"image_b\":\"\"," + post + "},{\"topicid\":\"n2\",\"newstitle\":\"赛前分析\",\"news_type\":\"1\","
                + "\"type_news1\":\"\"," + post + "}]");
        TweetNewsActivity news = Robolectric.buildActivity(TweetNewsActivity.class).setup().get();
        View banner = news.findViewById(R.id.tweetnews_viewPager);
        // The banner needs a height and a page before it can be tapped, and the news row shows
        // that the whole reply is bound.
        LocalServer.until(() -> banner.getHeight() > 0 && ((android.view.ViewGroup) banner).getChildCount() > 0
                && LocalServer.withText(news.findViewById(android.R.id.content), "赛前分析") != null);
        assertEquals(banner.getWidth(), news.getResources().getDisplayMetrics().widthPixels);

        // A tap on the banner hits its current page, the digest cover, whose intent carries the
        // issue.
        LocalServer.tap(banner);
        Intent digest = shadowOf(news).getNextStartedActivity();
        assertEquals("2026145", digest.getStringExtra("issue"));
        // Registered before the digest is built, since the digest requests it during setup.
        server.answer("queryTtjc", "{\"mr4x1\":\"每日四选一:2030^曼联^切尔西^3,1\"}");
        View content = Robolectric.buildActivity(TianTianJingCaiActivity.class, digest).setup().get()
                .findViewById(android.R.id.content);
        LocalServer.until(() -> LocalServer.withText(content, "曼联 VS 切尔西") != null);
        // The 对阵 header is laid out too, not only the match.
        assertTrue(LocalServer.withText(content, "对阵").getWidth() > 0);
    }
}
