/*
 * Builds three screens. VideoActivityNew is opened from a JSON video list passed through its start
 * intent, VideoActivity from a video id whose details come from getHdLiveVideoList, and the plan
 * detail screen from an order id. Each test registers its server replies before the screen is
 * built. The gift and delete tests mark the signed-in account as having a bound mobile and save
 * it, and the video tests set the privacy agreement preference. Gift sends are answered with a
 * sign that is the MD5 hex of "0000", the charge key and that request's math_num.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lottery2.LotteryViews;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.customview.GiftFrameLayout;
import com.sylevo.cp365.dialog.PopGiftShowView;
import com.sylevo.know.R;
import com.valrovo.corelib.util.encryp.CipherUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The short video job: a gift picked on a video opened from the list goes out for that video
 * and its uploader. A GIF gift rewarded on a plan shows before it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGiftTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aGiftGoesOutForTheVideoOnScreen() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        // isBindMobile is changed on the current account and then saved through the account
        // service, so the screen loads the changed account.
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        // Sets the agreement preference the video screens read; the same line recurs in each video
        // test.
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        server.answer("getLiveGiftList", "{\"code\":\"0000\",\"data\":[{\"GIFT_ID\":\"3\",\"GIFT_NAME\":\"Rose\"}]}");
        // The reply is computed per request, so every send gets a sign built from its own
        // math_num.
        server.answer("giveGiftToAnchor", params -> "{\"code\":\"0000\",\"sign\":\"" + LotteryViews.md5Hex("0000"
                + CipherUtil.getInstance().getChargeKey() + params.get("math_num")) + "\"}");
        // startVideo records a start intent on the application, and the next line builds the
        // activity from that intent, so the extras are exactly what startVideo wrote.
        VideoActivityNew.startVideo(CaiboApp.getInstance(), "8", "",
                "[{\"ID\":\"v1\",\"USER_NAME\":\"maker\",\"NICK_NAME\":\"Maker\"}]", 0, 1);
        VideoActivityNew screen = Robolectric.buildActivity(VideoActivityNew.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView videos = screen.findViewById(R.id.recyclerView);
        // Holders exist only after layout, so waiting for position 0 ensures the first video's
        // page is bound before its gift button is looked up.
        LocalServer.until(() -> videos.findViewHolderForAdapterPosition(0) != null);
        LocalServer.tap(videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_gift));

        // The gift sheet is a PopupWindow, found as the latest one the application shows rather
        // than among the activity's views.
        PopupWindow panel = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow();
        View sheet = panel.getContentView();
        // The gift list arrives from getLiveGiftList, so both the list view and its first row must
        // exist before the row is clicked.
        LocalServer.until(() -> sheet.findViewById(R.id.live_gift_recyclerView) != null
                && ((RecyclerView) sheet.findViewById(R.id.live_gift_recyclerView)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) sheet.findViewById(R.id.live_gift_recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.findViewById(R.id.live_gift_send_tv).performClick();
        LocalServer.until(() -> server.lastCall("giveGiftToAnchor") != null);
        // video_id and user_name_anchor come from the list entry on screen (v1, maker), not from
        // the signed-in user.
        assertEquals("v1", server.lastCall("giveGiftToAnchor").get("video_id"));
        assertEquals("maker", server.lastCall("giveGiftToAnchor").get("user_name_anchor"));
    }

    @Test
    public void aComboSentAfterTheCountKeepsItsBannerShowing() {
        // frames come as the clock is moved on, so the banner's steps can be waited for
        ShadowChoreographer.setPaused(true);
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_video_detail_splash", false);
        server.answer("getHdLiveVideoList", "{\"code\":\"0000\",\"data\":[{\"ID\":\"v1\",\"USER_NAME\":\"maker\","
                + "\"NICK_NAME\":\"Maker\",\"TYPE\":\"0\",\"IS_LIKE\":\"0\",\"IS_EXPERTS\":\"0\",\"IS_SELF\":\"0\"}]}");
        server.answer("getLiveGiftList", "{\"code\":\"0000\",\"data\":[{\"GIFT_ID\":\"3\",\"GIFT_NAME\":\"Rose\"}]}");
        server.answer("giveGiftToAnchor", params -> "{\"code\":\"0000\",\"sign\":\"" + LotteryViews.md5Hex("0000"
                + CipherUtil.getInstance().getChargeKey() + params.get("math_num")) + "\"}");
        // VideoActivity.start records an intent; LocalServer.started picks the one aimed at
        // VideoActivity for the build on the next line.
        VideoActivity.start(CaiboApp.getInstance(), "8", "v1");
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class,
                LocalServer.started(VideoActivity.class)).setup().get();
        // The nickname shown with a leading @ confirms the getHdLiveVideoList reply for v1 has
        // been bound.
        LocalServer.until(() -> LocalServer.shows(screen.findViewById(R.id.nick_name_text), "@Maker"));
        screen.findViewById(R.id.gift_view).performClick();
        View sheet = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow().getContentView();
        View gifts = sheet.findViewById(R.id.live_gift_viewpager);
        LocalServer.until(() -> LocalServer.withText(gifts, "Rose") != null);
        // row finds the gift entry showing Rose inside the view pager, and the tap selects it
        // before the send.
        LocalServer.tap(LocalServer.row(gifts, "Rose"));
        LocalServer.tap(sheet.findViewById(R.id.live_gift_send_tv));
        // gift_frame2 is the banner the first gift takes; the next test shows a second, different
        // gift taking gift_frame1.
        GiftFrameLayout banner = screen.findViewById(R.id.gift_frame2);
        // With frames paused, the banner reaches "x 1" only as the wait lets time pass.
        LocalServer.until(() -> banner.isShowing() && LocalServer.shows(banner, "x 1"));
        // a moment on, the count has ended and the banner waits before it leaves
        long pause = SystemClock.uptimeMillis() + 300;
        // The deadline is taken once, so the wait ends after 300 ms of uptime regardless of how
        // the checks in between advance.
        LocalServer.until(() -> SystemClock.uptimeMillis() >= pause);

        // one more of the same gift counts on in the same banner
        sheet.findViewById(R.id.gift_continuous_tv).performClick();
        // gift_continuous_tv sends the same gift again without reselecting it, and the banner must
        // count on from "x 1" to "x 2".
        LocalServer.until(() -> LocalServer.shows(banner, "x 2"));
        assertTrue(banner.isShowing());
    }

    @Test
    public void aComboOfTheFirstGiftCountsOnInItsOwnBanner() {
        ShadowChoreographer.setPaused(true);
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_video_detail_splash", false);
        server.answer("getHdLiveVideoList", "{\"code\":\"0000\",\"data\":[{\"ID\":\"v1\",\"USER_NAME\":\"maker\","
                + "\"NICK_NAME\":\"Maker\",\"TYPE\":\"0\",\"IS_LIKE\":\"0\",\"IS_EXPERTS\":\"0\",\"IS_SELF\":\"0\"}]}");
        // Two gifts are offered so the second one can take the other banner.
        server.answer("getLiveGiftList", "{\"code\":\"0000\",\"data\":[{\"GIFT_ID\":\"3\",\"GIFT_NAME\":\"Rose\"},"
                + "{\"GIFT_ID\":\"4\",\"GIFT_NAME\":\"Lily\"}]}");
        server.answer("giveGiftToAnchor", params -> "{\"code\":\"0000\",\"sign\":\"" + LotteryViews.md5Hex("0000"
                + CipherUtil.getInstance().getChargeKey() + params.get("math_num")) + "\"}");
        VideoActivity.start(CaiboApp.getInstance(), "8", "v1");
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class,
                LocalServer.started(VideoActivity.class)).setup().get();
        LocalServer.until(() -> LocalServer.shows(screen.findViewById(R.id.nick_name_text), "@Maker"));
        screen.findViewById(R.id.gift_view).performClick();
        View sheet = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow().getContentView();
        View gifts = sheet.findViewById(R.id.live_gift_viewpager);
        LocalServer.until(() -> LocalServer.withText(gifts, "Lily") != null);
        // a Rose, then a Lily, which takes the other banner
        GiftFrameLayout rose = screen.findViewById(R.id.gift_frame2);
        // Rose, sent first, is expected in gift_frame2, and Lily in gift_frame1.
        GiftFrameLayout lily = screen.findViewById(R.id.gift_frame1);
        LocalServer.tap(LocalServer.row(gifts, "Rose"));
        LocalServer.tap(sheet.findViewById(R.id.live_gift_send_tv));
        LocalServer.until(() -> LocalServer.shows(rose, "Rose") && LocalServer.shows(rose, "x 1"));
        // This wait reads System.currentTimeMillis rather than uptime, so 600 ms of that clock
        // pass between the Rose send and the Lily send.
        long later = System.currentTimeMillis() + 600;
        LocalServer.until(() -> System.currentTimeMillis() >= later);
        LocalServer.tap(LocalServer.row(gifts, "Lily"));
        sheet.findViewById(R.id.live_gift_send_tv).performClick();
        LocalServer.until(() -> LocalServer.shows(lily, "Lily") && LocalServer.shows(lily, "x 1"));

        // one more Rose counts on in the Rose banner, not in the Lily one
        LocalServer.tap(LocalServer.row(gifts, "Rose"));
        // The continuous send follows the reselected Rose, so it must count on in Rose's banner
        // even though Lily was sent more recently.
        sheet.findViewById(R.id.gift_continuous_tv).performClick();
        LocalServer.until(() -> LocalServer.shows(rose, "x 2"));
        // The Lily banner keeps its count of 1, showing the combo left it alone.
        assertTrue(LocalServer.shows(lily, "x 1"));
    }

    @Test
    public void theGiftSheetsVipTabListsTheVipGifts() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_video_detail_splash", false);
        server.answer("getHdLiveVideoList", "{\"code\":\"0000\",\"data\":[{\"ID\":\"v1\",\"USER_NAME\":\"maker\","
                + "\"NICK_NAME\":\"Maker\",\"TYPE\":\"0\",\"IS_LIKE\":\"0\",\"IS_EXPERTS\":\"0\",\"IS_SELF\":\"0\"}]}");
        // The reply depends on gift_auth. A value of "2" gets Crown with GIFT_AUTH 2, while any
        // other value or none gets Rose, so which name appears tells the tabs apart.
        server.answer("getLiveGiftList", params -> "{\"code\":\"0000\",\"data\":[{\"GIFT_ID\":\"3\",\"GIFT_NAME\":"
                + ("2".equals(params.get("gift_auth")) ? "\"Crown\",\"GIFT_AUTH\":\"2\"}]}" : "\"Rose\"}]}"));
        VideoActivity.start(CaiboApp.getInstance(), "8", "v1");
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class,
                LocalServer.started(VideoActivity.class)).setup().get();
        LocalServer.until(() -> LocalServer.shows(screen.findViewById(R.id.nick_name_text), "@Maker"));
        screen.findViewById(R.id.gift_view).performClick();
        View sheet = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow().getContentView();
        // Waiting for Rose first shows the default tab has loaded before the VIP tab is tried.
        LocalServer.until(() -> LocalServer.withText(sheet, "Rose") != null);
        // The VIP tab is tapped again on every check until Crown appears, so the test does not
        // depend on which tap brings the VIP list.
        LocalServer.until(() -> {
            LocalServer.tap(sheet.findViewById(R.id.vip));
            return LocalServer.withText(sheet, "Crown") != null;
        });
    }

    @Test
    public void theNextPageOfVideosFollowsAFullPage() {
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        // This reply is the next page, holding v3 and v4.
        server.answer("getHdLiveVideoList", "{\"code\":\"0000\",\"data\":["
                + "{\"ID\":\"v3\",\"URL\":\"http://video.example/3.mp4\",\"NICK_NAME\":\"Cid\"},"
                + "{\"ID\":\"v4\",\"URL\":\"http://video.example/4.mp4\",\"NICK_NAME\":\"Dan\"}]}");
        // a list page of two videos opens the player on its second
        VideoActivityNew.startVideoWithPageSize(CaiboApp.getInstance(), "8", "",
                "[{\"ID\":\"v1\",\"URL\":\"http://video.example/1.mp4\",\"NICK_NAME\":\"Ann\"},"
                + "{\"ID\":\"v2\",\"URL\":\"http://video.example/2.mp4\",\"NICK_NAME\":\"Bob\"}]", 1, 1, 2);
        // Two videos are passed with a page size of 2, so the first page is full, and the player
        // opens at index 1, the last video.
        VideoActivityNew screen = Robolectric.buildActivity(VideoActivityNew.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView videos = screen.findViewById(R.id.recyclerView);
        LocalServer.until(() -> videos.findViewHolderForAdapterPosition(1) != null);
        // one video fills the page
        View page = videos.findViewHolderForAdapterPosition(1).itemView;
        // Each item is as tall as the RecyclerView, so half its height is half a swipe.
        assertEquals(videos.getHeight(), page.getHeight());

        // swiping on past the last video asks for the next page, whose videos follow
        videos.scrollBy(0, page.getHeight() / 2);
        // Five items: v1, v2, the new v3 and v4, and one more. The failed-page test shows the same
        // extra item (2 + 1 + 1 = 4).
        LocalServer.until(() -> videos.getAdapter().getItemCount() == 5);
        // Position 3 is v4 (0 is v1, 1 is v2, 2 is v3), whose user name reads @Dan.
        videos.scrollToPosition(3);
        LocalServer.until(() -> videos.findViewHolderForAdapterPosition(3) != null);
        assertEquals("@Dan", ((TextView) videos.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_username)).getText().toString());
        // The request that brought v3 and v4 asked for page 2, the one after the full first page.
        assertEquals("2", server.lastCall("getHdLiveVideoList").get("pageNum"));
    }

    @Test
    public void theUsersOwnLastVideoIsDeleted() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        server.answer("removeHdLiveVideo", "{\"code\":\"0000\"}");
        // the player opens on the second of two videos, the user's own
        VideoActivityNew.startVideo(CaiboApp.getInstance(), "8", "",
                "[{\"ID\":\"v1\",\"URL\":\"http://video.example/1.mp4\",\"NICK_NAME\":\"Ann\"},"
                + "{\"ID\":\"v2\",\"URL\":\"http://video.example/2.mp4\",\"NICK_NAME\":\"tester\",\"IS_SELF\":\"1\"}]", 1, 1);
        // The list opens at index 1, the user's own video v2, marked IS_SELF.
        VideoActivityNew screen = Robolectric.buildActivity(VideoActivityNew.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView videos = screen.findViewById(R.id.recyclerView);
        LocalServer.until(() -> videos.findViewHolderForAdapterPosition(1) != null);

        // tv_report on the user's own video brings up a dialog whose 确定 button leads to the
        // removeHdLiveVideo request.
        LocalServer.tap(screen.findViewById(R.id.tv_report));
        LocalServer.tap(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The adapter is read directly; a count of 1 shows v2 was dropped from the list after the
        // reply.
        LocalServer.until(() -> screen.videoAdapter.getItemCount() == 1);
        // The idle lets the RecyclerView lay out again, so position 0 has a holder for the check
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v2", server.lastCall("removeHdLiveVideo").get("id"));
        // With v2 removed, only v1 is left, so position 0 shows @Ann.
        assertEquals("@Ann", ((TextView) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void aFailedPageLetsTheNextSwipeAskAgain() {
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        VideoActivityNew.startVideoWithPageSize(CaiboApp.getInstance(), "8", "",
                "[{\"ID\":\"v1\",\"URL\":\"http://video.example/1.mp4\",\"NICK_NAME\":\"Ann\"},"
                + "{\"ID\":\"v2\",\"URL\":\"http://video.example/2.mp4\",\"NICK_NAME\":\"Bob\"}]", 1, 1, 2);
        VideoActivityNew screen = Robolectric.buildActivity(VideoActivityNew.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView videos = screen.findViewById(R.id.recyclerView);
        LocalServer.until(() -> videos.findViewHolderForAdapterPosition(1) != null);
        View page = videos.findViewHolderForAdapterPosition(1).itemView;

        // the next page fails once (no answer yet), then comes on the next swipe
        videos.scrollBy(0, page.getHeight() / 2);
        // No getHdLiveVideoList reply is registered yet, so the first page request fails and its
        // toast shows.
        LocalServer.until(() -> ShadowToast.showedToast("获取视频列表失败"));
        // The reply is registered only now, so it serves the retry rather than the first request.
        server.answer("getHdLiveVideoList", "{\"code\":\"0000\",\"data\":["
                + "{\"ID\":\"v3\",\"URL\":\"http://video.example/3.mp4\",\"NICK_NAME\":\"Cid\"}]}");
        // Scrolling back up and then down again makes a new swipe past the last video, which asks
        // for the page once more.
        videos.scrollBy(0, -page.getHeight() / 2);
        videos.scrollBy(0, page.getHeight() / 2);
        // Four items: v1, v2, the fetched v3, and the same extra item the full-page test shows.
        LocalServer.until(() -> videos.getAdapter().getItemCount() == 4);
    }

    @Test
    public void reportBeforeTheVideoCameLeavesTheScreenOpen() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        // a single video opened by id whose detail does not come
        android.content.Intent open = new android.content.Intent(CaiboApp.getInstance(), VideoActivityNew.class)
                .putExtra("kind", "8").putExtra("videoId", "v1").putExtra("singleVideo", true);
        // The intent is built by hand with the kind, videoId and singleVideo extras, and no detail
        // reply is registered, so the detail load fails.
        VideoActivityNew screen = Robolectric.buildActivity(VideoActivityNew.class, open).setup().get();
        LocalServer.until(() -> ShadowToast.showedToast("获取视频详情失败"));

        // Report is tapped while no video has loaded, and the screen must stay open.
        LocalServer.tap(screen.findViewById(R.id.tv_report));
        // Idling runs anything the tap posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aGifGiftRewardedOnAPlanShowsBeforeItCloses() {
        LocalServer.signIn("7", "tester");
        // answer returns the server, so the plan, gift list and payPlan replies are registered in
        // one chain.
        server.answer("/api/erExpertsPlan/findExpertsPlanInfo", "{\"code\":\"0\",\"data\":{"
                + "\"planInfo\":{\"erAgintOrderId\":\"88\",\"recommendTitle\":\"Nine picks\",\"price\":\"18\","
                + "\"discountPrice\":\"18\",\"erIssue\":\"24100\",\"contentInfo\":[{\"homeName\":\"Reds\","
                + "\"awayName\":\"Blues\",\"recommendContent\":\"胜\",\"matchesId\":\"1\",\"playId\":\"9\"}]},"
                + "\"expertMap\":{\"expertsNickName\":\"Old Wang\",\"expertsName\":\"wang\"},\"subscribeMap\":{},"
                + "\"expertStatusMap\":{},\"msgMap\":{},\"baseMap\":{}}}")
                .answer("findHdGiftList", "{\"code\":\"0000\",\"data\":{\"gift_list\":[{\"GIFT_ID\":\"g3\","
                        + "\"GIFT_NAME\":\"Rose\",\"GIFT_CRYSTAL\":\"1\",\"GIFT_GIF_LOCATION\":\"http://img.example/rose.gif\"}]}}")
                .answer("payPlan", "{\"code\":\"0000\",\"data\":{\"pay_fee\":\"1\"}}");
        // The "88" passed to createIntent matches erAgintOrderId 88 in the plan reply.
        BallPlanDetailActivity plan = Robolectric.buildActivity(BallPlanDetailActivity.class,
                BallPlanDetailActivity.createIntent(CaiboApp.getInstance(), "88", "205")).setup().get();
        // nine_result_1 existing shows the plan content has been laid out.
        LocalServer.until(() -> plan.findViewById(R.id.nine_result_1) != null);
        LocalServer.tapShown(plan.findViewById(R.id.reward_button));
        // The gift picker is a dialog, and the wait needs it showing with Rose from the
        // findHdGiftList reply.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rose") != null);
        // Tapping 打赏 in that dialog sends the reward, which the payPlan reply answers.
        LocalServer.tap(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打赏"));

        // The GIF display is a PopGiftShowView dialog, expected as the latest dialog once the
        // reward reply is handled.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof PopGiftShowView);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift.isShowing());
        assertEquals(View.VISIBLE, gift.findViewById(R.id.image_gif).getVisibility());
        // Two seconds of main-looper time pass, after which the gift dialog must have closed on
        // its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(gift.isShowing());
    }
}
