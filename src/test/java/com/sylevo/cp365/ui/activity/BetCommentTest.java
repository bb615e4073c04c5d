/*
 * Rates a bought plan on BetCommentActivity, started with a plan id from a bare activity, against
 * canned getAppraiseTab and commitAppraise answers. The tab answer's text array holds one score
 * title per star count and its data array one tag group per star count, so setting the rating
 * picks both the title and the tags shown. The first test checks the submitted fields, read back
 * with server.lastCall. The second holds the tab answer on a latch until the stars are set, so the
 * rating comes first and must survive the titles and tags arriving.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.know.R;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Rating a bought plan (方案评价): the score titles and tags of the server show, and the stars, a
 * tag of their group, the comment and the 匿名 box go out with the plan's id; the reply shows as
 * the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BetCommentTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void ratingIsSentWithItsStarsTagCommentAndAnonymity() {
        LocalServer.signIn("7", "tester");
        // With four stars the fourth entries apply: the title 好 and the tags 有理有据 and 分析透彻.
        server.answer("getAppraiseTab", "{\"code\":\"0000\",\"text\":[\"差\",\"一般\",\"还行\",\"好\",\"很好\"],"
                + "\"data\":[[\"不准\"],[\"一般\"],[\"还行\"],[\"有理有据\",\"分析透彻\"],[\"神准\"]]}");
        server.answer("commitAppraise", "{\"code\":\"0000\",\"message\":\"评价成功\"}");
        Activity plan = Robolectric.buildActivity(Activity.class).setup().get();
        BetCommentActivity.start(plan, "B77");
        BetCommentActivity screen = Robolectric.buildActivity(BetCommentActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        // 很好 is the last title, so its presence shows the tab answer has been applied.
        LocalServer.until(() -> LocalServer.withText(root, "很好") != null);

        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        // the title and tags of four stars
        assertEquals("好", ((TextView) screen.findViewById(R.id.score_text)).getText().toString());
        ((View) LocalServer.withText(root, "分析透彻").getParent()).performClick();
        ((EditText) screen.findViewById(R.id.comment_edit)).setText("思路清楚");
        // Clicking 匿名 turns anonymity on, which goes out as anonymous=1.
        LocalServer.withText(root, "匿名").performClick();
        screen.findViewById(R.id.publish_btn).performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认发布").performClick();

        LocalServer.until(() -> screen.isFinishing());
        Map<String, String> sent = server.lastCall("commitAppraise");
        // erAgintOrderId carries the id passed to start().
        assertEquals("B77", sent.get("erAgintOrderId"));
        assertEquals("4", sent.get("star"));
        assertEquals("分析透彻", sent.get("label"));
        assertEquals("思路清楚", sent.get("content"));
        assertEquals("1", sent.get("anonymous"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starsSetBeforeTheTagsArriveAreKept() {
        LocalServer.signIn("7", "tester");
        CountDownLatch rated = new CountDownLatch(1);
        // This answer is a function that blocks on the latch for up to 30 seconds; if the wait
        // times out it still returns the same body.
        server.answer("getAppraiseTab", params -> {
            try {
                rated.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The lambda cannot throw the checked InterruptedException, so it is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
            return "{\"code\":\"0000\",\"text\":[\"差\",\"一般\",\"还行\",\"好\",\"很好\"],"
                    + "\"data\":[[\"不准\"],[\"一般\"],[\"还行\"],[\"有理有据\",\"分析透彻\"],[\"神准\"]]}";
        });
        server.answer("commitAppraise", "{\"code\":\"0000\",\"message\":\"评价成功\"}");
        Activity plan = Robolectric.buildActivity(Activity.class).setup().get();
        BetCommentActivity.start(plan, "B78");
        BetCommentActivity screen = Robolectric.buildActivity(BetCommentActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();

        // four stars while the score titles and tags are still on their way
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        // Released only after setRating, so the titles and tags arrive after four stars are
        // already set.
        rated.countDown();
        View root = screen.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.withText(root, "分析透彻") != null);
        // 好 still shows after the late answer, so the four stars were kept and not reset.
        assertEquals("好", ((TextView) screen.findViewById(R.id.score_text)).getText().toString());
        screen.findViewById(R.id.publish_btn).performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认发布").performClick();

        LocalServer.until(() -> screen.isFinishing());
        // No tag or comment is set in this test; only the star count is checked.
        assertEquals("4", server.lastCall("commitAppraise").get("star"));
    }
}
