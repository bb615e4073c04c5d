package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.row;
import static app.rx.LocalServer.tapShown;
import static app.rx.LocalServer.until;
import static com.sylevo.cp365.ui.fragment.CommunityFeedTest.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lottery2.LotteryViews;
import app.rx.LocalServer;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.enums.PopupStatus;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.service.FloatMatchWindowService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.PayMatchData;
import com.sylevo.cp365.customview.VideoCustomView;
import com.sylevo.cp365.dialog.PopMatchFilterView;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.know.R;
import com.valrovo.corelib.util.encryp.CipherUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The match detail screen as the score and prediction lists open it: the header and the tabs that
 * the server names, the live statistics of 赛况, the highlights and report of 集锦, the AI forecast
 * tab for a user without VIP, and the filters of 分析 and the odds types of 数据, which ask again;
 * in the live room the host sends a red packet from its 发红包 entry.
 * By finger at phone size: a live source picked from 视频直播 plays in the header's frame and the
 * room takes a gift from its gift icon; a row of the predictions' 30 days opens its match.
 * The room's 方案 lists its plans on sale below the video: a finger on the video closes them, one on a plan opens it.
 * The 聊天 tab opens the match's chat room, where a line is sent; with two rooms a second finger on
 * 聊天 lists them and the other is picked. The header's 悬浮窗 puts the match on the score overlay.
 * The live room's 方案 lists the plans on sale, a row within the screen; 更多 shows a plan's other
 * matches, and a row reused by a plan under 70% shows no rate.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {
    @Rule
    public LocalServer server = new LocalServer();
    private ActivityController<MatchAnalysisActivity> controller;
    /** More of the match detail's data (its live sources), as the server gives them. */
    private String detail = "";

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens match 901 on the given jump position, as the lists do, with the server's tabs (by default the first). */
    private MatchAnalysisActivity open(int position, String... tabs) {
        server.answer("getHDMatchByPlayIdType", "{\"code\":\"0000\",\"systime\":\"2024-05-06 20:35:00\",\"data\":{"
                + "\"home_name\":\"皇马\",\"guest_name\":\"巴萨\",\"lotteryId\":\"201\",\"match_id\":\"901\","
                + "\"match_status\":\"2\",\"match_date\":\"2024-05-06\",\"match_time\":\"20:00\",\"league_name\":\"西甲\","
                + "\"league_id\":\"5\",\"hostRankNum\":\"1\",\"guestRankNum\":\"2\"}}");
        server.answer("GetSeasonZcInfoById", "{\"code\":\"0000\",\"data\":{\"playId\":\"901\",\"hostName\":\"皇马\","
                + "\"guestName\":\"巴萨\",\"matchStatus\":\"2\",\"hostGoal\":\"1\",\"guestGoal\":\"0\"" + detail + "}}");
        StringBuilder data = new StringBuilder();
        for (String tab : tabs) {
            data.append(data.length() == 0 ? "" : ",").append("{\"id\":\"").append(tab).append("\"}");
        }
        server.answer("getMatchShowTab", "{\"code\":\"0000\",\"tzTab\":\"" + tabs[0] + "\",\"data\":[" + data + "]}");
        MatchAnalysisActivity.start(CaiboApp.getInstance(), 1, "901", position);
        controller = Robolectric.buildActivity(MatchAnalysisActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        MatchAnalysisActivity match = controller.get();
        TabLayout tabLayout = match.findViewById(R.id.tablayout);
        until(() -> match.isFinishing() || tabLayout.getTabCount() == tabs.length);
        assertFalse(match.isFinishing());
        return match;
    }

    /** A finger's tap on the point of the window. */
    private static void touch(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMatchShowsItsTeamsTabsAndLiveStatistics() {
        server.answer("getMatchData", "{\"code\":\"0000\",\"zq\":{\"jgcs\":\"12_8\"},\"data_list\":[]}");
        MatchAnalysisActivity match = open(1, "41", "42", "37", "43");

        View header = match.getWindow().getDecorView();
        until(() -> "皇马".equals(text(header, R.id.team_left_name)));
        assertEquals("巴萨", text(header, R.id.team_right_name));
        assertEquals("1", text(header, R.id.team_left_score));
        // the chat bar's 方案 stands left of its 发送
        View bar = match.findViewById(R.id.send_title_include);
        assertTrue(bar.findViewById(R.id.icon_scheme_view).getRight() <= bar.findViewById(R.id.confrim_btn).getLeft());
        TabLayout tabLayout = match.findViewById(R.id.tablayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(text(tabLayout.getTabAt(i).getCustomView(), R.id.tv));
        }
        assertEquals(Arrays.asList("赛况", "分析", "阵容", "数据"), titles);

        ViewPager pager = match.findViewById(R.id.viewPager);
        pager.setCurrentItem(0, false);
        View live = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        until(() -> "12".equals(text(live, R.id.tv_attack_host)));
        assertEquals("8", text(live, R.id.tv_attack_guest));
    }

    /** Signed in, the host's logo in the bar opens the host's team page, and the round over the score the league's data. */
    @Test
    public void theHostLogoOpensItsTeamPageAndTheRoundTheLeague() {
        LocalServer.signIn("7", "tester");
        detail = ",\"rounds\":\"西甲 第30轮\",\"hostTeamMsgUrl\":\"http://127.0.0.1/team/host\"";
        MatchAnalysisActivity match = open(1, "41");
        until(() -> "西甲 第30轮".equals(text(match.getWindow().getDecorView(), R.id.toolbar_name_team)));
        while (shadowOf(match).getNextStartedActivity() != null) {
        }

        match.findViewById(R.id.tool_expand).performClick();
        Intent team = shadowOf(match).getNextStartedActivity();
        assertEquals(com.sylevo.caibo.activity.CustomWebActivity.class.getName(), team.getComponent().getClassName());
        assertTrue(team.getStringExtra("URL").contains("team/host"));
        match.findViewById(R.id.toolbar_name_team).performClick();
        assertEquals(LeagueDataDetailActivity.class.getName(), shadowOf(match).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoneZeroStatisticLeavesTheLaterStatisticsShown() {
        server.answer("getMatchData", "{\"code\":\"0000\",\"zq\":{\"jgcs\":\"0\",\"shoot_count\":\"7_2\"},\"data_list\":[]}");
        MatchAnalysisActivity match = open(1, "41", "42", "37", "43");

        ViewPager pager = match.findViewById(R.id.viewPager);
        pager.setCurrentItem(0, false);
        View live = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        until(() -> "7".equals(text(live, R.id.tv_shoot_host)));
        assertEquals("2", text(live, R.id.tv_shoot_guest));
        assertEquals("0", text(live, R.id.tv_attack_host));
    }

    @Test
    public void theAnalysisFiltersAndTheOddsTypesAskAgain() {
        MatchAnalysisActivity match = open(-1, "41", "42", "43");
        ViewPager pager = match.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        until(() -> server.lastCall("/api/matchDataAnalyse/footballHistoryBattleList") != null);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.clash_of_history_host).performClick();
        until(() -> "1".equals(server.lastCall("/api/matchDataAnalyse/footballHistoryBattleList").get("matchType")));

        pager.setCurrentItem(2, false);
        until(() -> server.lastCall("/matchOdds/findMatchCompanyOddsList") != null);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.asian_rb).performClick();
        until(() -> "2".equals(server.lastCall("/matchOdds/findMatchCompanyOddsList").get("findType")));
        assertEquals("901", server.lastCall("/matchOdds/findMatchCompanyOddsList").get("playId"));
    }

    @Test
    public void theLineupTabShowsBothStartingElevens() {
        server.answer("getLineupNew", "{\"code\":\"0000\",\"data\":{\"hasLineUp\":\"1\",\"host_array\":\"4-4-2\","
                + "\"host_lineup\":[{\"name_simply\":\"库尔图瓦\",\"player_location\":\"0\",\"player_number\":\"1\"}],"
                + "\"away_lineup\":[{\"name_simply\":\"特尔施特根\",\"player_location\":\"0\",\"player_number\":\"1\"}]}}");
        MatchAnalysisActivity match = open(-1, "41", "37");
        ViewPager pager = match.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        RecyclerView lineups = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rvTeamDetail);
        until(() -> server.lastCall("getLineupNew") != null && lineups.getAdapter().getItemCount() > 0);
        lineups.measure(0, 0);
        lineups.layout(0, 0, 480, 4000);
        assertEquals("901", server.lastCall("getLineupNew").get("playId"));
        assertTrue(LocalServer.shows(lineups, "库尔图瓦"));
        assertTrue(LocalServer.shows(lineups, "特尔施特根"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFloatButtonPutsTheMatchOnTheOverlay() {
        CaiboApp app = CaiboApp.getInstance();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FloatMatchWindowService overlay = Robolectric.buildService(FloatMatchWindowService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FloatMatchWindowService.class), overlay.onBind(new Intent()));
        MatchAnalysisActivity match = open(-1, "41");
        until(() -> "皇马".equals(text(match.getWindow().getDecorView(), R.id.team_left_name)));

        shadowOf(app).clearStartedServices();
        // the expanded header offers the float window by its word
        tapShown(LocalServer.withText(match.findViewById(R.id.top_content), "悬浮窗"));
        until(() -> PreferenceHelper.getStringOrDefault(app, "key_float_match_data", "").contains("\"901\""));
        assertEquals(FloatMatchWindowService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        View shown = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            shown = window.findViewById(R.id.expand_count) != null ? window : shown;
        }
        assertEquals("1个", text(shown, R.id.expand_count));
        overlay.onDestroy();
    }

    @Test
    public void theAiTabsOfferVipTheForecastTrialAndTheModels() {
        server.answer("/api/newAi/userMsgNew", "{\"code\":\"0\",\"data\":{\"vipStatus\":\"0\",\"freeStatus\":\"0\","
                + "\"foreCastUrl\":\"http://127.0.0.1/ai?x=1\",\"privilegeMap\":{\"freeContent\":\"免费试用1次\","
                + "\"popupTitle\":\"AI预测\",\"popupContent\":\"可试用\",\"privilegeList\":[{\"title\":\"胜平负预测\"},{\"title\":\"比分预测\"}]}}}");
        server.answer("findDmMatchListByPlayId", "{\"code\":\"0000\",\"data\":{\"notSubscribeList\":[{\"name\":\"凯利指数\"},{\"name\":\"泊松分布\"}]}}");
        // The prediction lists open the match on position 7, the 大数据 tab.
        MatchAnalysisActivity match = open(7, "41", "44", "45", "74", "63");
        ViewPager pager = match.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());

        // 情报 offers VIP to a user who is not signed in
        pager.setCurrentItem(2, false);
        View vip = match.findViewById(R.id.vip_bottom_rl);
        until(() -> "开通VIP".equals(text(vip, R.id.tvApplyVIP)));

        pager.setCurrentItem(3, false);
        View ai = match.findViewById(R.id.vip_bottom_rl_ai);
        until(() -> "开通AI会员".equals(text(ai, R.id.tvApplyVIP_ai)));
        assertEquals("免费试用1次", text(ai, R.id.tv_free_ai));
        assertEquals(View.VISIBLE, ai.findViewById(R.id.vipCl_ai).getVisibility());

        pager.setCurrentItem(4, false);
        RecyclerView models = ((FragmentPagerAdapter) pager.getAdapter()).getItem(4).getView().findViewById(R.id.scheme_recyclerview);
        until(() -> server.lastCall("findDmMatchListByPlayId") != null && models.getAdapter().getItemCount() == 4);
        models.measure(0, 0);
        models.layout(0, 0, 480, 2000);
        assertTrue(LocalServer.shows(models, "凯利指数"));
    }

    /** Opens the match on its 集锦 tab with the report's data and one highlight, until the tab's pages are rebuilt. */
    private ViewPager openHighlights(String report, int pages) {
        server.answer("getMatchReport", "{\"data\":" + report + "}");
        server.answer("getMatchLiveUrl", "{\"liveInfo\":{\"videoJiJinUrlList\":[{\"video_name\":\"进球集锦\",\"jump_type\":1}]}}");
        MatchAnalysisActivity match = open(-1, "38", "41");
        ViewPager pager = match.findViewById(R.id.view_pager);
        until(() -> pager.getAdapter().getCount() == pages && LocalServer.shows(pager, "进球集锦"));
        return pager;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theHighlightsTabListsTheHighlightsAndLoadsTheReport() {
        ViewPager pager = openHighlights("{\"hasFlag\":\"1\",\"reportUrl\":\"http://127.0.0.1/report?playId=901\"}", 2);
        // the rebuilt pager puts the report page up anew, which asks for the report again
        until(() -> "http://127.0.0.1/report?playId=901".equals(shadowOf((WebView) pager.findViewById(R.id.webview)).getLastLoadedUrl()));
        assertEquals("1", server.lastCall("getMatchReport").get("type"));
        assertTrue(LocalServer.shows((View) pager.getParent(), "集锦"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void withoutAReportTheHighlightsAreTheOnlyPage() {
        ViewPager pager = openHighlights("{\"hasFlag\":\"0\"}", 1);
        assertEquals(View.GONE, ((View) pager.getParent()).findViewById(R.id.radio_group).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLiveSourcePlaysInTheHeadersFrameAndItsGiftIconSendsAGift() {
        LocalServer.signIn("7", "tester");
        server.answer("getLiveGiftList", "{\"code\":\"0000\",\"data\":[{\"GIFT_ID\":\"g3\",\"GIFT_NAME\":\"Rose\"}]}");
        server.answer("giveGiftToAnchor", params -> "{\"code\":\"0000\",\"sign\":\"" + LotteryViews.md5Hex("0000"
                + CipherUtil.getInstance().getChargeKey() + params.get("math_num")) + "\"}");
        detail = ",\"liveSourceMsg\":{\"liveStr\":\"视频直播\",\"liveSourceListAndroid\":[{\"liveSourceName\":\"高清直播\","
                + "\"liveType\":1,\"liveStatus\":1,\"payType\":\"0\",\"canPlay\":\"1\","
                + "\"pullUrlAndroid\":\"rtmp://127.0.0.1/live/901\",\"roomId\":\"r1\",\"placeId\":\"p1\"},{\"liveSourceName\":\"标清直播\","
                + "\"liveType\":1,\"liveStatus\":1,\"payType\":\"0\",\"canPlay\":\"1\",\"roomId\":\"r2\",\"placeId\":\"p2\"}]}";
        MatchAnalysisActivity match = open(-1, "62", "41");
        // the match's answer, which the screen drops once it is left, comes in first
        until(() -> "视频直播".equals(text(match.getWindow().getDecorView(), R.id.live_text)));
        // left and come back to: the chat bar's endless flip, five seconds after the chat tab,
        // which the host can't idle through, stays off
        controller.pause().resume();

        tapShown(match.findViewById(R.id.live_signal));
        tapShown(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高清直播"));
        // off Wi-Fi the frame asks first
        tapShown(match.findViewById(R.id.net_hint_no));
        ViewGroup frame = match.findViewById(R.id.obs_layout);
        assertTrue(frame.getChildAt(0) instanceof VideoCustomView && frame.getChildAt(0).getHeight() > 0 && frame.isShown());
        assertEquals("高清直播", text(frame, R.id.live_title));
        // with two sources the frame offers 切换源
        assertTrue(frame.findViewById(R.id.live_switch).isShown() && frame.findViewById(R.id.live_switch).getWidth() > 0);
        assertEquals("切换源", text(frame, R.id.live_switch));
        until(() -> server.called("getLiveDetails", "roomID=r1", "placeID=p1"));

        tapShown(match.findViewById(R.id.header_include).findViewById(R.id.icon_gift));
        View sheet = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            sheet = window.findViewById(R.id.live_gift_send_tv) != null ? window : sheet;
        }
        // the pager's pages, whose lists are built as the gifts arrive
        View gifts = sheet.findViewById(R.id.live_gift_viewpager);
        until(() -> LocalServer.withText(gifts, "Rose") != null);
        tapShown(row(gifts, "Rose"));
        tapShown(sheet.findViewById(R.id.live_gift_send_tv));
        until(() -> server.lastCall("giveGiftToAnchor") != null);
        assertEquals("r1", server.lastCall("giveGiftToAnchor").get("room_id"));
        assertEquals("g3", server.lastCall("giveGiftToAnchor").get("gift_id"));
    }

    /** The five-match plan's 更多. */
    private static View more(View list) {
        return row(list, "Pick 1").findViewById(R.id.match_vs_info).findViewById(R.id.shade_tv);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRoomsPlansOnSaleFitTheScreenShowTheirOwnRateAndTheirOtherMatchesByFinger() {
        LocalServer.signIn("7", "tester");
        StringBuilder plans = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            plans.append(i == 0 ? "" : ",").append("{\"skip_type\":\"0\",\"lotteryClassCode\":\"201\",\"expertsNickName\":\"Wang\",")
                    .append("\"recommendTitle\":\"Pick ").append(i).append("\",\"HIT_RATE\":\"").append(i == 0 ? "80" : "45")
                    .append("\",\"recommendList\":[");
            for (int j = 0; j < (i == 1 ? 5 : 2); j++) {
                plans.append(j == 0 ? "" : ",").append("{\"homeName\":\"Reds\",\"awayName\":\"Blues").append(i).append(j)
                        .append("\",\"matchDateTime\":\"05-06 20:00\"}");
            }
            plans.append("]}");
        }
        server.answer("findErAgintOrderOnlineGoods", "{\"code\":\"0000\",\"data\":[" + plans + "]}");
        detail = ",\"liveSourceMsg\":{\"liveStr\":\"视频直播\",\"liveSourceListAndroid\":[{\"liveSourceName\":\"高清直播\","
                + "\"liveType\":1,\"liveStatus\":1,\"payType\":\"0\",\"canPlay\":\"1\","
                + "\"pullUrlAndroid\":\"rtmp://127.0.0.1/live/901\",\"roomId\":\"r1\",\"placeId\":\"p1\"}]}";
        MatchAnalysisActivity match = open(-1, "62", "41");
        until(() -> "视频直播".equals(text(match.getWindow().getDecorView(), R.id.live_text)));
        controller.pause().resume();
        tapShown(match.findViewById(R.id.live_signal));
        tapShown(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高清直播"));
        tapShown(match.findViewById(R.id.net_hint_no));
        // the room's 方案 opens the plans on sale
        View scheme = match.findViewById(R.id.header_include).findViewById(R.id.icon_scheme_view);
        until(scheme::isShown);
        tapShown(scheme);
        RecyclerView[] found = new RecyclerView[1];
        until(() -> {
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                found[0] = window.findViewById(R.id.onsale_recyclerView1) != null ? window.findViewById(R.id.onsale_recyclerView1) : found[0];
            }
            return found[0] != null && LocalServer.withText(found[0], "Pick 0") != null;
        });
        RecyclerView list = found[0];

        // the 80% plan of two matches stands within the screen, the head, the rate and the title one under another
        RecyclerView.ViewHolder first = list.findContainingViewHolder(row(list, "Pick 0"));
        assertTrue(first.itemView.getHeight() <= match.getWindow().getDecorView().getHeight());
        View head = first.itemView.findViewById(R.id.head_info).findViewById(R.id.content_layout);
        View rate = first.itemView.findViewById(R.id.hint_value_layout);
        View title = LocalServer.withText(first.itemView, "Pick 0");
        assertTrue(LocalServer.withText(rate, "80").isShown());
        assertTrue(top(title) - top(head) - head.getHeight() - rate.getHeight() < title.getHeight());

        // dragged on, the 80% plan's row is reused by a 45% plan, which reads no rate
        for (int i = 0; i < 10 && first.getBindingAdapterPosition() <= 0; i++) {
            drag(list, -40, () -> first.getBindingAdapterPosition() > 0);
        }
        assertTrue(first.getBindingAdapterPosition() > 0 && first.itemView.getParent() == list);
        assertFalse(first.itemView.findViewById(R.id.hint_value_text).isShown());

        // dragged back, a finger on 更多 of the five-match plan shows its fifth match
        // (the rows laid out at each step of the finger, as the screen's frames would)
        BooleanSupplier moreShows = () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return LocalServer.withText(list, "Pick 1") != null && top(more(list)) > top(list)
                    && top(more(list)) + 50 < top(list) + list.getHeight();
        };
        for (int i = 0; i < 10 && !moreShows.getAsBoolean(); i++) {
            drag(list, 20, moreShows);
        }
        assertNull(LocalServer.withText(list, "Blues14"));
        assertEquals("更多", ((TextView) more(list)).getText().toString());
        tapShown(more(list));
        until(() -> LocalServer.withText(list, "Blues14") != null && LocalServer.withText(list, "Blues14").isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChatTabOpensTheRoomsChatWhereALineIsSent() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        server.answer("hdSendTencentInfo", "{\"code\":\"0000\"}");
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        detail = ",\"liveSourceMsg\":{\"chatRoomList\":[{\"chatRoomName\":\"聊天室\",\"liveType\":7,"
                + "\"payType\":\"0\",\"canPlay\":\"1\",\"groupId\":\"g1\",\"playId\":\"901\"},{\"chatRoomName\":\"球迷室\","
                + "\"liveType\":7,\"payType\":\"0\",\"canPlay\":\"1\",\"groupId\":\"g2\",\"playId\":\"901\"}]}";
        MatchAnalysisActivity match = open(1, "41", "62");
        // the match's answer, with its chat room, comes in first
        until(() -> "1".equals(text(match.getWindow().getDecorView(), R.id.team_left_score)));
        // left and come back to, as above: the chat bar's endless flip stays off
        controller.pause().resume();

        tapShown(LocalServer.withText(match.findViewById(R.id.tablayout), "聊天"));
        View input = match.findViewById(R.id.header_include).findViewById(R.id.input_message);
        until(input::isShown);
        // the arrow beside 聊天, which tells that it lists the rooms, shows whole within its tab
        View chat = LocalServer.withText(match.findViewById(R.id.tablayout), "聊天");
        ImageView arrow = ((View) chat.getParent()).findViewById(R.id.living);
        Rect tab = new Rect();
        Rect shown = new Rect();
        ((View) chat.getParent().getParent()).getGlobalVisibleRect(tab);
        assertTrue(arrow.isShown() && arrow.getGlobalVisibleRect(shown) && tab.contains(shown));
        assertEquals(arrow.getDrawable().getIntrinsicWidth() + "x" + arrow.getDrawable().getIntrinsicHeight(),
                shown.width() + "x" + shown.height());
        // with two rooms a second finger on 聊天 opens their list, where the other is picked
        tapShown(LocalServer.withText(match.findViewById(R.id.tablayout), "聊天"));
        View rooms = match.findViewById(R.id.anchor_list_rl);
        // it slides down from under the tabs
        until(() -> rooms.isShown() && rooms.getTranslationY() == 0);
        tapShown(row(rooms, "球迷室"));
        // the first time, the room's rules are agreed to
        tapShown(input);
        View rules = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            rules = window.findViewById(R.id.agree_text) != null ? window : rules;
        }
        tapShown(rules.findViewById(R.id.agree_text));
        tapShown(input);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        LocalServer.tap(popup.findViewById(R.id.input_message));
        ((EditText) popup.findFocus()).append("加油");
        tapShown(popup.findViewById(R.id.confrim_btn));
        until(() -> server.lastCall("hdSendTencentInfo") != null);
        assertEquals("g2", server.lastCall("hdSendTencentInfo").get("room_id"));
        assertEquals("901", server.lastCall("hdSendTencentInfo").get("place_id"));
        assertEquals("加油", server.lastCall("hdSendTencentInfo").get("content"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRoomsPlansStandBelowTheVideoWhichClosesThem() {
        LocalServer.signIn("7", "tester");
        server.answer("findErAgintOrderOnlineGoods", "{\"code\":\"0000\",\"data\":[{\"skip_type\":\"0\","
                + "\"expertsNickName\":\"名家\",\"erAgintOrderId\":\"o1\",\"lotteryClassCode\":\"201\",\"buy_status\":\"1\"}]}");
        MatchAnalysisActivity match = open(1, "62", "41");
        // left and come back to, as above: the chat bar's endless flip stays off
        controller.pause().resume();
        ViewPager pager = match.findViewById(R.id.viewPager);
        pager.setCurrentItem(0, false);
        ((LiveObsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0))
                .onRoomInfoReceived("r1", "p1", true, new PayMatchData(0, ""), 1);
        View plans = match.findViewById(R.id.header_include).findViewById(R.id.icon_scheme_view);
        until(() -> LocalServer.onScreen(plans));
        tapShown(plans);
        PopupWindow popup = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow();
        View panel = popup.getContentView().findViewById(R.id.content);
        RecyclerView list = panel.getRootView().findViewById(R.id.onsale_recyclerView1);
        until(() -> LocalServer.withText(list, "名家") != null && panel.getTranslationY() == 0);
        // the list and 客服 stand in the panel below the 16:9 video
        int video = panel.getRootView().getWidth() * 9 / 16;
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        Rect inPanel = new Rect(at[0], at[1], at[0] + panel.getWidth(), at[1] + panel.getHeight());
        assertTrue(at[1] >= video);
        for (View view : new View[] {list, LocalServer.withText(list.getRootView(), "客服")}) {
            view.getLocationInWindow(at);
            assertTrue(view.isShown() && inPanel.contains(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight())));
        }
        // a finger on the video closes the plans
        touch(panel.getRootView(), video / 2f, video / 2f);
        until(() -> !popup.isShowing());
        // opened again, a finger on a plan opens it
        tapShown(plans);
        View again = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow().getContentView();
        until(() -> LocalServer.withText(again, "名家") != null && again.findViewById(R.id.content).getTranslationY() == 0);
        Rect plan = new Rect();
        assertTrue(row(again, "名家").getGlobalVisibleRect(plan));
        touch(again.getRootView(), plan.centerX(), plan.centerY());
        assertEquals("o1", LocalServer.started(BallPlanDetailActivity.class).getStringExtra("detail_orderId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRecommendListDragsThroughItsPlansUnderTheFilterBar() {
        server.answer("findExpertsAgintSearchInfo", "{\"code\":\"0000\",\"data\":{\"lotteryClassCodeList\":[{\"name\":\"全部\","
                + "\"check\":\"1\"},{\"name\":\"竞彩\",\"value\":\"201\"},{\"name\":\"北单\"}],\"playTypeList\":[{\"name\":\"连红数\","
                + "\"check\":\"1\"},{\"name\":\"命中率\"}]}}");
        // enough magic plans that the filter header can stand at the top of the list, under the bar
        server.answer("/api/godPlan/findGodPlanList", params -> "{\"code\":\"0\",\"data\":[" + ("1".equals(params.get("pageNum"))
                ? "{\"nickName\":\"Magic Ma\",\"buyStatus\":\"1\"}" + ",{\"nickName\":\"Magic Ma\",\"buyStatus\":\"1\"}".repeat(4) : "") + "]}");
        StringBuilder plans = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            plans.append(i == 0 ? "" : ",").append("{\"erAgintOrderId\":\"8").append(i).append("\",\"lyClassCode\":\"201\","
                    + "\"expertsNickName\":\"Old Wang\",\"prize\":\"18\",\"title\":\"Pick ").append(i).append("\",\"matchList\":[{\"homeName\":\"皇马\"}]}");
        }
        server.answer("getRecExpertsPlanList", params -> "{\"resultCode\":\"0000\",\"result\":{\"data\":["
                + ("1".equals(params.get("curPage")) ? plans.toString().replace("Pick", "Pick " + params.get("lotteryClassCodeType")) : "") + "]}}");
        MatchAnalysisActivity match = open(-1, "76");
        View page = ((FragmentPagerAdapter) ((ViewPager) match.findViewById(R.id.viewPager)).getAdapter()).getItem(0).getView();
        RecyclerView list = page.findViewById(R.id.scheme_recyclerview);
        // the two plans under the banner, statistics and filter headers
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5);
        // down through the plans to the end and back up to the banner: the filter bar stands above the list
        // while the filter header (position 2) or a plan is the top row, not over the banner or the statistics
        List<Integer> tops = new ArrayList<>();
        boolean down = true;
        for (int drag = 0; drag < 60 && (down || list.canScrollVertically(-1)); drag++) {
            down &= list.canScrollVertically(1);
            drag(list, down ? -20 : 20, () -> false);
            tops.add(list.getChildAdapterPosition(list.getChildAt(0)));
            assertEquals(tops.get(tops.size() - 1) >= 2, page.findViewById(R.id.select_view).isShown());
        }
        assertTrue(tops.toString(), tops.contains(2) && tops.contains(3) && tops.contains(0));
        // down to the bar again: a finger on its tab 竞彩 loads 竞彩's plans, the filter header the top row with the
        // first plan on the screen under it
        for (int drag = 0; drag < 5 && !page.findViewById(R.id.select_view).isShown(); drag++) {
            drag(list, -20, () -> false);
        }
        // the list starts in 方案 mode, its 方案 checked in both bars
        assertTrue(((RadioButton) page.findViewById(R.id.select_view).findViewById(R.id.plan)).isChecked()
                && ((RadioButton) LocalServer.withText(list, "方案")).isChecked());
        // and, as first loaded, the filter header has no empty god-list line (top_layout)
        assertFalse(row(list, "方案").findViewById(R.id.top_layout).isShown());
        tapShown(LocalServer.withText(page.findViewById(R.id.tab_tab), "竞彩"));
        until(() -> LocalServer.withText(list, "Pick 201 0") != null && LocalServer.onScreen(LocalServer.withText(list, "Pick 201 0")));
        assertEquals(2, list.getChildAdapterPosition(list.getChildAt(0)));
        // with plans listed the header shows no 重置 (only an empty list does)
        assertFalse(LocalServer.shows(list, "重置"));
        // a finger on the filter header's 魔方 loads the magic plans, the bar's 魔方 checked with it, the header's
        // category tabs hidden
        tapShown(LocalServer.withText(list, "魔方"));
        until(() -> LocalServer.withText(list, "Magic Ma") != null);
        // the first page replaces the placeholders, asked once (a second ask would have gone out before it came):
        // the banner, statistics and filter headers, each of the five plans in one row, and the footer
        assertEquals(1, server.calls.stream().filter(call -> call.matches("/api/godPlan/findGodPlanList .*\\bpageNum=1\\b.*")).count());
        assertEquals(3 + 5 + 1, list.getAdapter().getItemCount());
        assertTrue(((RadioButton) page.findViewById(R.id.select_view).findViewById(R.id.plan_magic)).isChecked());
        View tab = LocalServer.withText(list, "竞彩");
        assertTrue(tab == null || !tab.isShown());
        // down to the bar: it keeps its 方案 and 魔方, and a finger on its 方案 asks for the plans again and lists them
        View bar = page.findViewById(R.id.select_view);
        for (int drag = 0; drag < 5 && !bar.isShown(); drag++) {
            drag(list, -20, () -> false);
        }
        assertTrue(LocalServer.onScreen(bar.findViewById(R.id.plan_magic)) && LocalServer.shows(bar, "方案"));
        long loads = server.calls.stream().filter(call -> call.startsWith("getRecExpertsPlanList ")).count();
        tapShown(bar.findViewById(R.id.plan));
        until(() -> server.calls.stream().filter(call -> call.startsWith("getRecExpertsPlanList ")).count() > loads
                && LocalServer.withText(list, "Pick 201 0") != null && LocalServer.onScreen(LocalServer.withText(list, "Pick 201 0")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTapOnAGuestsPraiseIsSentAndCountedOnTheBar() {
        LocalServer.signIn("7", "tester");
        server.answer("praiseMatch", "{\"code\":\"0000\"}");
        detail = ",\"homeClickCount\":\"3\",\"awayClickCount\":\"1\",\"awayClickCountStr\":\"1\"";
        MatchAnalysisActivity match = open(-1, "41");
        View header = match.getWindow().getDecorView();
        until(() -> "1".equals(text(header, R.id.right_praise_count)));

        tapShown(match.findViewById(R.id.right_praise));
        assertEquals("2", text(header, R.id.right_praise_count));
        // the bar splits 3 to 2
        View left = match.findViewById(R.id.left_weight);
        View right = match.findViewById(R.id.right_weight);
        until(() -> right.getWidth() > 0 && Math.abs(left.getWidth() * 2 - right.getWidth() * 3) <= 5);
        // the taps are sent five seconds after the last
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        until(() -> server.lastCall("praiseMatch") != null);
        assertEquals("1", server.lastCall("praiseMatch").get("teamType"));
        assertEquals("1", server.lastCall("praiseMatch").get("num"));
        assertEquals("901", server.lastCall("praiseMatch").get("playId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPredictionRowOpensItsMatch() {
        server.answer("getAIRecentOrderList", "{\"code\":\"0000\",\"data\":{\"late30daysHitInfo\":{\"late30daysHitList\":[{"
                + "\"PLAY_ID\":\"901\",\"MATCH_TYPE\":\"1\",\"HOME_NAME\":\"皇马\",\"AWAY_NAME\":\"巴萨\",\"LEAGUE_NAME\":\"西甲\","
                + "\"MATCH_TIME\":\"2024/05/06 20:00:00\",\"HOME_SCORE\":\"1\",\"AWAY_SCORE\":\"0\",\"PLAY_TYPE_CODE_DES\":\"胜平负\"}]}}}");
        PredictionActivity.start(CaiboApp.getInstance());
        PredictionActivity predictions = Robolectric.buildActivity(PredictionActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        tapShown(LocalServer.withText(predictions.findViewById(R.id.tab_layout), "30天战绩"));
        ViewPager pages = predictions.findViewById(R.id.view_pager);
        // the page slides in as frames are drawn
        until(() -> {
            pages.computeScroll();
            return pages.getScrollX() == pages.getWidth() && LocalServer.withText(pages, "皇马") != null;
        });

        tapShown(row(pages, "皇马").findViewById(R.id.item_layout));
        Intent opened = shadowOf(predictions).getNextStartedActivity();
        assertEquals(MatchAnalysisActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("901", opened.getStringExtra("play_id"));
        assertEquals(7, opened.getIntExtra("position", -1));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPaidLiveRoomIsCoveredAndItsPayAsksASignIn() {
        MatchAnalysisActivity match = open(1, "62", "41");
        ViewPager pager = match.findViewById(R.id.viewPager);
        pager.setCurrentItem(0, false);
        LiveObsFragment room = (LiveObsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // as the page hands on a live source whose pay answer asks to pay
        room.onRoomInfoReceived("r1", "p1", true, new PayMatchData(1, "5", "本场直播需付费观看"), 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View overlay = room.getView().findViewById(R.id.left_rl);
        assertTrue(overlay.isShown());
        assertEquals("本场直播需付费观看", text(overlay, R.id.anchor_focus));
        // signed out (the privacy agreed at the first start): 立即支付 opens the sign-in
        PreferenceHelper.putBoolean(match, "key_is_agree_private_two", true);
        LocalServer.tap(overlay.findViewById(R.id.anchor_contrubute));
        assertEquals(TheLoginActivity.class.getName(), shadowOf(match).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theHostSendsAPacketFromTheLiveRoom() {
        LocalServer.signIn("7", "tester");
        server.answer("getLiveDetails", "{\"code\":\"0000\",\"dataList\":{\"user_name\":\"tester\",\"nick_name\":\"Tester\","
                + "\"live_type\":\"3\",\"live_status\":\"1\",\"roomID\":\"r1\"}}");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"50\"}}");
        server.answer("giveHdRedPacket", "{\"code\":\"0000\",\"message\":\"发送成功\"}");
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        MatchAnalysisActivity match = open(1, "62", "41");
        // left and come back to, as above: the chat bar's endless flip stays off, so that the waits end in their limit
        controller.pause().resume();
        ViewPager pager = match.findViewById(R.id.viewPager);
        pager.setCurrentItem(0, false);
        LiveObsFragment room = (LiveObsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // as the page hands on the live source of the host's own free room
        room.onRoomInfoReceived("r1", "p1", true, new PayMatchData(0, ""), 1);
        View red = match.findViewById(R.id.layout_red);
        until(red::isShown);
        LocalServer.tap(red);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_1) != null);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // each input takes what is typed once a finger has put the cursor in it
        LocalServer.tap(popup.findViewById(R.id.edit_1));
        ((EditText) popup.findFocus()).append("2");
        LocalServer.tap(popup.findViewById(R.id.edit_2));
        ((EditText) popup.findFocus()).append("10");
        LocalServer.tap(popup.findViewById(R.id.text_pay));
        until(() -> server.lastCall("giveHdRedPacket") != null);
        assertEquals("r1", server.lastCall("giveHdRedPacket").get("room_id"));
        assertEquals("2", server.lastCall("giveHdRedPacket").get("red_packet_count"));
        assertEquals("10", server.lastCall("giveHdRedPacket").get("red_packet_amount"));
    }

    @Test
    public void theMatchFilterPopupShowsAndItsResetClosesIt() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PopMatchFilterView popup = new PopMatchFilterView(screen) { };
        popup.show();
        assertTrue(popup.findViewById(R.id.confirm_button).isShown());

        popup.findViewById(R.id.reset_button).performClick();
        assertEquals(PopupStatus.Dismiss, popup.popupStatus);
    }
}
