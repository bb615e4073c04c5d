/*
 * Drives the PK contest screens under Robolectric against a LocalServer rule that is loaded with
 * canned answers, keyed by command number, before the screen or tap that sends that command. In
 * the main path, play() signs in, marks the profile complete, answers the 1644 check and the 1645
 * issue list, taps play and returns the intent that was started. The test builds the match list
 * from that intent, feeds it match() records under 1639, then builds the confirm page, whose
 * balance comes from a 1423 answer built by balance(). The other tests cover the sign-in redirect
 * and refused bets, the tutorial's fixed matches, a league filter, the ranking tabs, and pages
 * that title themselves from intent extras.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.caibo.db.PKMatchInfo;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.footballgame.FootballGameActivity;
import com.sylevo.cp365.ui.activity.FootballGameConfirmActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.protocol.model.HotStarListResult;
import com.sylevo.protocol.response.PKIssueListResponse;
import com.sylevo.protocol.response.StatusResponse;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The PK contest job: a signed-in user with a complete profile taps play; the server's play check
 * passes, the first open issue's matches (2639) are listed, and the picks are bet (1640) from the
 * confirm page, which shows the order that the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PKGameTest {
    /**
     * JUnit makes a new test-class instance for every test method, so every test gets a new
     * LocalServer.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Only this test pins a 360 by 640 dp xhdpi device; the others run on the default
     * configuration.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void playCheckThenIssuesListTheMatchesAndThePicksAreBet() {
        // Passing the base class runs the plain contest. The returned intent is the match list
        // that the play tap started.
        Intent matches = play(PKGameActivity.class, new Intent(CaiboApp.getInstance(), PKGameActivity.class));
        assertEquals(PKGameMatch.class.getName(), matches.getComponent().getClassName());
        // The issue list holds exactly the one issue that play() queued under 1645.
        assertArrayEquals(new String[] {"26001"}, matches.getStringArrayExtra("issues"));
        assertTrue(server.called("command 1644", "tester"));
        assertTrue(server.called("command 1645", "201"));
        // Queued before the list is built, because the list sends 1639 during setup. The reply is
        // the header fields followed by two match() records.
        server.answerFields(1639, "string ok\nshort 2\n" + match("9001", "皇马", "巴萨", "西甲") + match("9002", "拜仁", "多特", "德甲"));
        PKGameMatch list = Robolectric.buildActivity(PKGameMatch.class, matches).setup().get();
        View content = list.findViewById(android.R.id.content);
        // Waiting for the second record's guest means both rows are bound before the title and
        // clicks are checked.
        LocalServer.until(() -> LocalServer.withText(content, "多特") != null);
        assertTrue(server.called("command 1639", "26001"));
        assertNotNull(LocalServer.withText(content, "第26001期"));

        ((View) LocalServer.withText(content, "皇马").getParent()).performClick();
        // With one pick the pass play is refused with a toast, and no page is started.
        list.findViewById(R.id.pkgamematch_ok).performClick();
        assertTrue(ShadowToast.showedToast("过关玩法至少选择两场哦！"));
        assertNull(shadowOf(list).getNextStartedActivity());
        ((View) LocalServer.withText(content, "多特").getParent()).performClick();
        list.findViewById(R.id.pkgamematch_ok).performClick();
        Intent confirm = shadowOf(list).getNextStartedActivity();
        assertEquals(FootballGameConfirmActivity.class.getName(), confirm.getComponent().getClassName());

        // The confirm page asks for the balance (1423) on setup, so the answer must already be
        // queued.
        server.answerFields(1423, balance("3.00"));
        ActivityController<FootballGameConfirmActivity> shown = Robolectric.buildActivity(FootballGameConfirmActivity.class, confirm).setup();
        FootballGameConfirmActivity page = shown.get();
        LocalServer.until(() -> LocalServer.withText(page.findViewById(android.R.id.content), "余额 ￥3.00") != null);
        // Prize for one 2x1 bet at stake 2: 1.85 × 4.10 = 7.585, and 7.585 × 2 = 15.17.
        assertShows(page, "皇马 VS 巴萨", "胜1.85", "负4.10", "1注", "应付 ￥2", "预计奖金: 15.17元", "投注");
        // The add button raises the multiple from 1 to 2, which doubles both figures: 4 to pay and
        // 30.34 in prize.
        page.findViewById(com.sylevo.know.R.id.jingcaiconfirm_btn_add).performClick();
        assertShows(page, "应付 ￥4", "预计奖金: 30.34元");
        // Runs the tasks posted to the main looper so that the page is settled before the bet is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        // 4 over a balance of 3: the recharge dialog, no bet
        server.answerFields(1640, "string ok\nstring PK2600101\nstring 2026-06-01 12:00\nstring 4.00");
        View bet = page.findViewById(com.sylevo.know.R.id.jingcaiconfirm_btn_touzhu);
        LocalServer.tap(bet);
        assertNotNull(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额不足是否充值"));
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(server.called("command 1640"));

        // back from recharging, the bet goes in the code's 1640 fields and its order shows
        server.answerFields(1423, balance("100.00"));
        // Pausing and resuming makes the page fetch 1423 again, so the new balance of 100.00
        // replaces 3.00.
        shown.pause().resume();
        LocalServer.until(() -> LocalServer.withText(page.findViewById(android.R.id.content), "余额 ￥100.00") != null);
        LocalServer.tap(bet);
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单号：PK2600101") != null);
        // The whole field list is matched in order. The picks are joined as id:code with ';'
        // between them.
        assertTrue(server.called("command 1640",
                "\"tester\" \"201\" \"\" \"2x1\" \"1\" \"4\" \"30.34\" \"9001:3;9002:1\" \"\" \"26001\""));
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(LocalServer.withText(done, "金额：4.00"));
        // its 确定 closes the page: the bet is placed once
        LocalServer.tap(LocalServer.withText(done, "确定"));
        assertTrue(page.isFinishing());
        assertEquals(1, server.calls.stream().filter(call -> call.startsWith("command 1640 ")).count());
    }

    /**
     * 投注 signed out opens the sign-in; back signed in, a refusal of the bet (3000) shows the
     * server's message, any answer but 2640 is no success: the page stays for another try.
     */
    @Test
    public void betSignedOutSignsInAndARefusalIsNoSuccess() {
        // The picks are built by hand rather than through the list. A win on the home match and a
        // draw on the away match encode as 9001:3 and 9002:2.
        PKMatchInfo home = new PKMatchInfo();
        home.mMatchId = "9001";
        home.mEurWin = "1.85";
        home.winbtn = true;
        PKMatchInfo away = new PKMatchInfo();
        away.mMatchId = "9002";
        away.mEurDraw = "3.20";
        away.drawbtn = true;
        ArrayList<PKMatchInfo> picks = new ArrayList<>(java.util.Arrays.asList(home, away));
        // With no account signed in, the bet tap must start the sign-in page instead of sending
        // 1640.
        ActivityController<FootballGameConfirmActivity> shown = Robolectric.buildActivity(FootballGameConfirmActivity.class,
                FootballGameConfirmActivity.newIntent(CaiboApp.getInstance(), picks, "26001", 1, "2x1")).setup();
        FootballGameConfirmActivity page = shown.get();
        View bet = page.findViewById(com.sylevo.know.R.id.jingcaiconfirm_btn_touzhu);
        LocalServer.tap(bet);
        assertEquals(LoginHomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Both answers are queued before the resume, because the resume refetches the balance and
        // the next tap sends the bet.
        LocalServer.signIn("7", "tester");
        server.answerFields(1423, balance("100.00"));
        // A result code of 3000 carries its own message, which the page shows as the toast.
        server.answerFields(1640, "code 3000\nstring \nbyte 0\nstring 本期已截止");
        shown.pause().resume();
        LocalServer.until(() -> LocalServer.withText(page.findViewById(android.R.id.content), "余额 ￥100.00") != null);
        LocalServer.tap(bet);
        // The bet was still sent with the draw encoded as 2.
        LocalServer.until(() -> "本期已截止".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.called("command 1640", "\"9001:3;9002:2\""));
        // nor is an answer other than 2640
        server.answerFields(1640, "code 2639\nstring ok");
        LocalServer.tap(bet);
        LocalServer.until(() -> "投注失败".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog must be closed after the failure, and the page must not finish, so the
        // user can try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());
    }

    /** The account answer (2423) with the balance. */
    private static String balance(String amount) {
        // The amount fills two of the eight fields, and the rest are fixed. The page shows it as
        // 余额 ￥ followed by the amount.
        return "string 2026-06-01\nbyte 0\nstring " + amount + "\nstring " + amount + "\nstring 0\nstring 0\nstring 0\nstring 1";
    }

    /**
     * 新手帮助 lists the three matches of its file; a win picked on two of them makes one 2串1 bet,
     * which 确定 shows as a plan.
     */
    @Test
    public void tutorialListsItsThreeMatchesAndTwoPicksMakeABet() {
        // No answers are queued, because the tutorial's matches come from the app itself rather
        // than from the server.
        PKGameActivity game = Robolectric.buildActivity(PKGameActivity.class).setup().get();
        LocalServer.tap(game.findViewById(R.id.mpkgame_newhelperll));
        PKGameNewHelperActivity help = Robolectric.buildActivity(PKGameNewHelperActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        ListView list = help.secondPage.findViewById(R.id.mpk_matchlv);
        assertEquals(3, list.getAdapter().getCount());
        // A row made by getView is a new view, but its buttons still reach the help screen through
        // the adapter's bindings.
        View third = list.getAdapter().getView(2, null, list);
        assertEquals("多特", ((TextView) third.findViewById(R.id.mpk_winloseitem_tv_kedui)).getText().toString());

        // the rows as the list's own adapter binds them
        list.getAdapter().getView(0, null, list).findViewById(R.id.mpk_winloseitem_btnwin).performClick();
        third.findViewById(R.id.mpk_winloseitem_btnwin).performClick();
        // Wins on rows 001 and 003 form exactly one 2串1 combination, shown as 001胜X003胜.
        assertEquals("1注", help.count21Text.getText().toString());
        assertEquals("001胜X003胜", help.detail21Text.getText().toString());
        help.okButton.performClick();
        assertEquals(PKGameHelperBetInfoActivity.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    /** The football game of one league (the game grid's 中超) lists only that league's matches. */
    @Test
    public void footballGameOfOneLeagueListsItsMatches() {
        // FootballGameActivity passes the PKGameActivity bound, so the shared play path runs with
        // the league 中超.
        Intent matches = play(FootballGameActivity.class, FootballGameActivity.newIntent(CaiboApp.getInstance(), "中超"));
        // The reply mixes a 中超 match with a 西甲 match, so the filter has something to drop.
        server.answerFields(1639, "string ok\nshort 2\n" + match("9001", "山东泰山", "上海海港", "中超") + match("9002", "皇马", "巴萨", "西甲"));
        PKGameMatch list = Robolectric.buildActivity(PKGameMatch.class, matches).setup().get();
        View content = list.findViewById(android.R.id.content);
        LocalServer.until(() -> LocalServer.withText(content, "上海海港") != null);
        // 巴萨 belongs to the 西甲 match, so its absence shows that the other league was filtered out.
        assertNull(LocalServer.withText(content, "巴萨"));
    }

    /** The ranking starts on the day list; 周榜 asks for the week's, which shows in its place. */
    @Test
    public void rankingTabsSwitchTheLists() {
        // The day list is requested on setup, with "day" as the first field of 1643.
        server.answer(1643, ranked("日冠"));
        PKGameRanklistActivity rank = Robolectric.buildActivity(PKGameRanklistActivity.class).setup().get();
        ListView day = rank.findViewById(R.id.mpk_rank_daylist);
        ListView week = rank.findViewById(R.id.mpk_rank_weeklist);
        LocalServer.until(() -> LocalServer.withText(day, "日冠") != null);
        assertTrue(server.called("command 1643", "\"day\" \"201\""));
        // The week list stays hidden until its tab is chosen.
        assertEquals(View.GONE, week.getVisibility());

        // A new 1643 answer is queued before the tab click, so the week request gets 周冠 instead of
        // 日冠.
        server.answer(1643, ranked("周冠"));
        ((View) LocalServer.withText(rank.findViewById(android.R.id.content), "周榜").getParent()).performClick();
        LocalServer.until(() -> LocalServer.withText(week, "周冠") != null);
        assertTrue(server.called("command 1643", "\"week\" \"201\""));
        assertEquals(View.GONE, day.getVisibility());
    }

    /**
     * A single ranked player with only the nickname set is enough for the list row to show it.
     */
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
        // The account fields are changed and then saved through the account service, so the screen
        // reads a complete profile rather than the signed-in default.
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.authentication = "0";
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        // A status of 1 with an empty message lets play continue to the issue list.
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
        // peek leaves the started intent in place for the return line, which removes it with get.
        LocalServer.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** A match of the 2639 reply: its 14 strings, with the odds 1.85, 3.20, 4.10. */
    private static String match(String id, String host, String guest, String league) {
        // Every record ends with a newline so that records can be joined directly. The three odds
        // appear on the confirm page as 胜1.85 and 负4.10.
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
        // Without an extra, my records show the signed-in user's name.
        LocalServer.signIn("7", "tester");
        PKGameActivity game = Robolectric.buildActivity(PKGameActivity.class).setup().get();
        game.findViewById(R.id.mpkgame_myrecordll).performClick();
        Intent mine = shadowOf(game).getNextStartedActivity();
        assertEquals(PKRecordsActivity.class.getName(), mine.getComponent().getClassName());
        assertShows(Robolectric.buildActivity(PKRecordsActivity.class, mine).setup().get(), "我的战绩", "tester");

        // When the caller passes a user name and nickname, the same screen switches to that
        // player's title and nickname.
        Intent ranked = new Intent(game, PKRecordsActivity.class).putExtra("username", "u9").putExtra("nickname", "球王");
        assertShows(Robolectric.buildActivity(PKRecordsActivity.class, ranked).setup().get(), "TA的PK赛方案", "球王");
        Intent searched = new Intent(game, PKUserBetRecordActivity.class).putExtra("userid", "9").putExtra("username", "球王")
                .putExtra("frompksearch", true);
        assertShows(Robolectric.buildActivity(PKUserBetRecordActivity.class, searched).setup().get(), "TA的PK赛方案", "球王");

        // The join page puts the issue from its issuekey extra into its 第…期 heading.
        Intent join = new Intent(game, PKBetActivity.class).putExtra("issuekey", "26002");
        assertShows(Robolectric.buildActivity(PKBetActivity.class, join).setup().get(), "PK赛", "第26002期");
        Intent info = new Intent(game, ShowPKInfoActivity.class).putExtra("showbtn", false);
        assertShows(Robolectric.buildActivity(ShowPKInfoActivity.class, info).setup().get(), "活动说明");
    }

    private static void assertShows(Activity activity, String... texts) {
        for (String text : texts) {
            // The missing text is the failure message, so a failure names the text that was not
            // found.
            assertNotNull(text, LocalServer.withText(activity.findViewById(android.R.id.content), text));
        }
    }
}
