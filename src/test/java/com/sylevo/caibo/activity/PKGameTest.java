package com.sylevo.caibo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.cp365.ui.activity.LotteryHallTest;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.footballgame.FootballGameActivity;
import com.sylevo.cp365.ui.activity.FootballGameConfirmActivity;
import com.sylevo.protocol.model.HotStarListResult;
import com.sylevo.protocol.response.PKIssueListResponse;
import com.sylevo.protocol.response.StatusResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The PK contest job: a signed-in user with a complete profile taps play; the server's play check
 * passes, the first open issue's matches (2639) are listed, and the picks are bet (1640) from the
 * confirm page, which shows the order that the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PKGameTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void playCheckThenIssuesListTheMatchesAndThePicksAreBet() {
        Intent matches = play(PKGameActivity.class, new Intent(CaiboApp.getInstance(), PKGameActivity.class));
        assertEquals(PKGameMatch.class.getName(), matches.getComponent().getClassName());
        assertArrayEquals(new String[] {"26001"}, matches.getStringArrayExtra("issues"));
        assertTrue(server.called("command 1644", "tester"));
        assertTrue(server.called("command 1645", "201"));
        server.answerFields(1639, "string ok\nshort 2\n" + match("9001", "皇马", "巴萨", "西甲") + match("9002", "拜仁", "多特", "德甲"));
        PKGameMatch list = Robolectric.buildActivity(PKGameMatch.class, matches).setup().get();
        View content = list.findViewById(android.R.id.content);
        LocalServer.until(() -> LotteryHallTest.withText(content, "多特") != null);
        assertTrue(server.called("command 1639", "26001"));
        assertNotNull(LotteryHallTest.withText(content, "第26001期"));

        ((View) LotteryHallTest.withText(content, "皇马").getParent()).performClick();
        list.findViewById(R.id.pkgamematch_ok).performClick();
        assertTrue(ShadowToast.showedToast("过关玩法至少选择两场哦！"));
        assertNull(shadowOf(list).getNextStartedActivity());
        ((View) LotteryHallTest.withText(content, "多特").getParent()).performClick();
        list.findViewById(R.id.pkgamematch_ok).performClick();
        Intent confirm = shadowOf(list).getNextStartedActivity();
        assertEquals(FootballGameConfirmActivity.class.getName(), confirm.getComponent().getClassName());

        FootballGameConfirmActivity page = Robolectric.buildActivity(FootballGameConfirmActivity.class, confirm).setup().get();
        LocalServer.until(() -> LotteryHallTest.withText(page.findViewById(android.R.id.content), "负4.10") != null);
        assertShows(page, "皇马 VS 巴萨", "胜1.85", "1注", "应付 ￥2", "投注");
        page.findViewById(com.sylevo.know.R.id.jingcaiconfirm_btn_add).performClick();
        assertShows(page, "应付 ￥4");
        shadowOf(Looper.getMainLooper()).idle();
        server.answerFields(1640, "string ok\nstring PK2600101\nstring 2026-06-01 12:00\nstring 4.00");
        page.findViewById(com.sylevo.know.R.id.jingcaiconfirm_btn_touzhu).performClick();
        LocalServer.until(() -> server.called("command 1640", "\"tester\" \"26001\" \"9001:3;9002:1\" \"2x1\" \"1\" \"2\""));
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && LotteryHallTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单号：PK2600101") != null);
        assertNotNull(LotteryHallTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "金额：4.00"));
    }

    /** The football game of one league (the game grid's 中超) lists only that league's matches. */
    @Test
    public void footballGameOfOneLeagueListsItsMatches() {
        Intent matches = play(FootballGameActivity.class, FootballGameActivity.newIntent(CaiboApp.getInstance(), "中超"));
        server.answerFields(1639, "string ok\nshort 2\n" + match("9001", "山东泰山", "上海海港", "中超") + match("9002", "皇马", "巴萨", "西甲"));
        PKGameMatch list = Robolectric.buildActivity(PKGameMatch.class, matches).setup().get();
        View content = list.findViewById(android.R.id.content);
        LocalServer.until(() -> LotteryHallTest.withText(content, "上海海港") != null);
        assertNull(LotteryHallTest.withText(content, "巴萨"));
    }

    /** The ranking starts on the day list; 周榜 asks for the week's, which shows in its place. */
    @Test
    public void rankingTabsSwitchTheLists() {
        server.answer(1643, ranked("日冠"));
        PKGameRanklistActivity rank = Robolectric.buildActivity(PKGameRanklistActivity.class).setup().get();
        ListView day = rank.findViewById(R.id.mpk_rank_daylist);
        ListView week = rank.findViewById(R.id.mpk_rank_weeklist);
        LocalServer.until(() -> LotteryHallTest.withText(day, "日冠") != null);
        assertTrue(server.called("command 1643", "\"day\" \"201\""));
        assertEquals(View.GONE, week.getVisibility());

        server.answer(1643, ranked("周冠"));
        ((View) LotteryHallTest.withText(rank.findViewById(android.R.id.content), "周榜").getParent()).performClick();
        LocalServer.until(() -> LotteryHallTest.withText(week, "周冠") != null);
        assertTrue(server.called("command 1643", "\"week\" \"201\""));
        assertEquals(View.GONE, day.getVisibility());
    }

    private static HotStarListResult ranked(String nickName) {
        HotStar star = new HotStar();
        star.nickName = nickName;
        HotStarListResult stars = new HotStarListResult();
        stars.hotStarList.add(star);
        return stars;
    }

    /**
     * A signed-in user with a complete profile taps play on the game screen; the server's play
     * check passes and lists issue 26001. Gives the match list the screen opens.
     */
    private Intent play(Class<? extends PKGameActivity> type, Intent game) {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.authentication = "0";
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        StatusResponse check = new StatusResponse();
        check.status = 1;
        check.message = "";
        server.answer(1644, check);
        PKIssueListResponse issues = new PKIssueListResponse();
        PKIssueListResponse.Issue issue = new PKIssueListResponse.Issue();
        issue.issue = "26001";
        issues.issues.add(issue);
        server.answer(1645, issues);
        Activity screen = Robolectric.buildActivity(type, game).setup().get();
        screen.findViewById(R.id.mpkgame_playbtn).performClick();
        LocalServer.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** A match of the 2639 reply: its 14 strings, with the odds 1.85, 3.20, 4.10. */
    private static String match(String id, String host, String guest, String league) {
        return "string " + id + "\nstring 001\nstring " + host + "\nstring " + guest + "\nstring \nstring \nstring 0\n"
                + "string 1\nstring 1.85\nstring 3.20\nstring 4.10\nstring " + league + "\nstring 2026-06-01 19:30\nstring \n";
    }

    /**
     * The records and the older ranking's screens: my record from the game screen shows the
     * signed-in user, a ranked player's plans show the player whom the caller names, joining lists
     * the issue that the ranking puts, and the contest info page is titled by its menu entry.
     */
    @Test
    public void recordsJoinAndInfoShowWhatTheirCallersPut() {
        LocalServer.signIn("7", "tester");
        PKGameActivity game = Robolectric.buildActivity(PKGameActivity.class).setup().get();
        game.findViewById(R.id.mpkgame_myrecordll).performClick();
        Intent mine = shadowOf(game).getNextStartedActivity();
        assertEquals(PKRecordsActivity.class.getName(), mine.getComponent().getClassName());
        assertShows(Robolectric.buildActivity(PKRecordsActivity.class, mine).setup().get(), "我的战绩", "tester");

        Intent ranked = new Intent(game, PKRecordsActivity.class).putExtra("username", "u9").putExtra("nickname", "球王");
        assertShows(Robolectric.buildActivity(PKRecordsActivity.class, ranked).setup().get(), "TA的PK赛方案", "球王");
        Intent searched = new Intent(game, PKUserBetRecordActivity.class).putExtra("userid", "9").putExtra("username", "球王")
                .putExtra("frompksearch", true);
        assertShows(Robolectric.buildActivity(PKUserBetRecordActivity.class, searched).setup().get(), "TA的PK赛方案", "球王");

        Intent join = new Intent(game, PKBetActivity.class).putExtra("issuekey", "26002");
        assertShows(Robolectric.buildActivity(PKBetActivity.class, join).setup().get(), "PK赛", "第26002期");
        Intent info = new Intent(game, ShowPKInfoActivity.class).putExtra("showbtn", false);
        assertShows(Robolectric.buildActivity(ShowPKInfoActivity.class, info).setup().get(), "活动说明");
    }

    private static void assertShows(Activity activity, String... texts) {
        for (String text : texts) {
            assertNotNull(text, LotteryHallTest.withText(activity.findViewById(android.R.id.content), text));
        }
    }
}
