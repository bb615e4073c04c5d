/*
 * Builds the bet-record screens under Robolectric and answers their requests by command number
 * with typed response objects: 1570 for the record list, 1571 for one record's details, and others
 * for the buy steps. Record details are written as BetRecord fields whose betContent and betLines
 * carry the bet in the delimited forms each lottery's detail view reads. Several tests go on
 * through 再次购买 into a confirm page, wait for the balance answered from signedInWithBalance,
 * confirm, and check the request built from the record. orderList finds the order page's list
 * among BetRecordActivity's fragments.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.rx.LocalServer;

import com.sylevo.api.model.BetResult;
import com.sylevo.caibo.activity.BetRecordNewActivity;
import com.sylevo.caibo.activity.JingcaiQRActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.ShiSiChangQRActivity;
import com.sylevo.caibo.activity.ShuzicaiConfirmActivity;
import com.sylevo.core.data.BetRecord;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.fragment.BetOrderFragment;
import com.sylevo.data.response.BonusRangeResponse;
import com.sylevo.know.R;
import com.sylevo.net.response.BetListResponse;
import com.sylevo.protocol.response.BalanceResponse;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * My bet records as the "mine" page opens them: the order page asks for the user's records, lists
 * them and opens a record, whose details show; the lottery page's records switch to the winning ones;
 * 我的彩票's 全部预约 opens the order page.
 */
@RunWith(RobolectricTestRunner.class)
public class BetRecordPagesTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own LocalServer.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void orderPageListsTheRecordsAndOpensOne() {
        LocalServer.signIn("u1", "tester");
        BetListResponse page = new BetListResponse();
        BetListResponse.BetItem item = new BetListResponse.BetItem();
        item.name = "双色球";
        item.schemeId = "S100";
        item.lotteryId = "001";
        item.amount = "14";
        item.betStatus = "已出票";
        item.winStatus = "未开奖";
        item.time = "2024-05-06 10:00";
        // One item and a count of 1, so the list below is expected to hold exactly one row.
        page.items.add(item);
        page.count = 1;
        // Answers command 1570 with this object, not with a JSON string.
        server.answer(1570, page);

        BetRecordActivity screen = Robolectric.buildActivity(BetRecordActivity.class,
                BetRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "全部预约")).setup().get();
        // orderList is null until the BetOrderFragment's view exists, so the null check and the
        // row count are polled together.
        LocalServer.until(() -> orderList(screen) != null && orderList(screen).getAdapter().getCount() == 1);
        // The request text must hold "2" and "tester", each in double quotes.
        assertTrue(server.called("command 1570", "\"2\"", "\"tester\""));
        ListView list = orderList(screen);
        TextView row = list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1);
        // The row joins the item's name and amount with two spaces and appends 元: 双色球 and 14 give
        // "双色球  14元".
        assertEquals("双色球  14元", row.getText().toString());

        // Clicking position 0 starts the record's detail screen; the started intent is captured
        // and built by hand below.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyBetRecordInfoActivity.class.getName(), detail.getComponent().getClassName());

        // the record's details, as the scheme request (1571) answers them
        BetRecord record = new BetRecord();
        record.lotteryId = "001";
        record.schemeId = "S100";
        record.issue = "24050";
        record.buyType = "代购";
        record.totalAmount = "14";
        record.multiple = "1";
        record.betCount = "7";
        record.orderStatus = "已出票";
        record.winState = "0";
        // the user's own record of one 复式 bet (7 red, 1 blue), drawn
        record.lotteryCode = "001";
        record.typeCode = "tester";
        record.playType = "复式";
        record.betContent = "01,05,12,18,22,30,33|07";
        record.betLines.add(record.betContent);
        record.drawNumbers = "05,09,12,20,25,31+07";
        record.drawFlag = "1";
        server.answer(1571, record);
        MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class, detail).setup().get();
        View root = info.getWindow().getDecorView();
        // 共7注 comes from betCount 7, so its appearance shows the 1571 answer has been applied.
        LocalServer.until(() -> LocalServer.withText(root, "共7注") != null);
        assertTrue(server.called("command 1571", "S100"));
        assertTrue(LocalServer.withText(root, "共7注").isShown());
        assertTrue(LocalServer.withText(root, "已出票").isShown());
        // the bet's numbers, those that the draw holds in their zone's colour
        View bets = info.findViewById(R.id.mybetrecordinfo_ll_betcontentlist);
        assertTrue(LocalServer.withText(bets, "33").isShown());
        // 01 is not among the draw's red numbers 05,09,12,20,25,31, so it stays DKGRAY; 05 is, so
        // it is RED; 07 matches the blue number after the +, so it is BLUE; 33 misses but must
        // still be shown.
        assertEquals(Color.DKGRAY, ((TextView) LocalServer.withText(bets, "01")).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) LocalServer.withText(bets, "05")).getCurrentTextColor());
        assertEquals(Color.BLUE, ((TextView) LocalServer.withText(bets, "07")).getCurrentTextColor());

        // 再次购买: the confirm page holds the bet, C(7,6) = 7 bets, 14 yuan
        TextView rebuy = info.findViewById(R.id.mybetrecordinfo_btn_continuebuy);
        assertEquals("再次购买", rebuy.getText().toString());
        assertTrue(rebuy.isShown());
        rebuy.performClick();
        ShuzicaiConfirmActivity confirm = Robolectric.buildActivity(ShuzicaiConfirmActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals("7注", ((TextView) confirm.findViewById(R.id.shuzicaiconfirm_tv_betcount)).getText().toString());
        String pay = ((TextView) confirm.findViewById(R.id.tv_should_pay)).getText().toString();
        // The pay text is passed as the failure message; only its ending is checked, 14 yuan for
        // the 7 bets.
        assertTrue(pay, pay.endsWith("￥14"));
    }

    @Test
    public void theWinningTabAsksForTheWinningRecords() {
        LocalServer.signIn("u1", "tester");
        // An empty response is enough, because only the request is checked.
        server.answer(1570, new BetListResponse());
        // as the lottery page's 全部投注 opens it
        BetRecordNewActivity screen = Robolectric.buildActivity(BetRecordNewActivity.class, BetRecordNewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "tester", "Tester", "u1", 0)).setup().get();
        // After the click on the winning-records switch, the 1570 request must hold "tester"
        // followed directly by "1".
        screen.findViewById(R.id.mybet_rad).performClick();
        LocalServer.until(() -> server.called("command 1570", "\"tester\" \"1\""));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void myLotterysAllEntryAsksForTheRecords() {
        LocalServer.signIn("u1", "tester");
        server.answer(1570, new BetListResponse());
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // Tab index 4 of the home tab bar holds the 我的彩票 page that this test uses.
        LocalServer.tap(((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.hometab_tablayout))
                .getTabAt(4).view);
        // Running the main looper's pending tasks lets the tab's page lay out, so the size check
        // below sees a real width.
        shadowOf(Looper.getMainLooper()).idle();
        View all = home.findViewById(R.id.mylottery_btn_allbet_tv);
        // Both shown and given a width, so the entry is laid out on screen and not just present in
        // the view tree.
        assertTrue(all.isShown() && all.getWidth() > 0);
        LocalServer.tap(LocalServer.withText(all, "全部预约"));
        Intent records = shadowOf(home).getNextStartedActivity();
        assertEquals(BetRecordActivity.class.getName(), records.getComponent().getClassName());
        // The captured intent is built into the records screen so that its list request is
        // actually made.
        Robolectric.buildActivity(BetRecordActivity.class, records).setup();
        LocalServer.until(() -> server.called("command 1570", "\"tester\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFourteenMatchRecordListsItsMatchesOneUnderAnother() {
        LocalServer.signIn("u1", "tester");
        // a 胜负彩 record of 14 matches, one line each: number, -, play, score, result, league,
        // banker, win flag, teams, time, bet, remark
        BetRecord record = new BetRecord();
        record.lotteryId = record.lotteryCode = record.lotteryType = "300";
        record.schemeId = "S300";
        record.betCount = "2";
        record.typeCode = "tester";
        // Fourteen comma-separated picks, the first 31 and the rest 3, agreeing with the last
        // field of each line built below.
        record.betContent = "31,3,3,3,3,3,3,3,3,3,3,3,3,3";
        for (int i = 1; i <= 14; i++) {
            // i == 1 gets 31, so each line's bet matches its place in betContent.
            record.betLines.add(i + ";-;01;-;-;英超;0;;主" + i + ";客" + i + ";06-01 20:00;" + (i == 1 ? "31" : "3") + ";");
        }
        server.answer(1571, record);
        MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class,
                MyBetRecordInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "S300", 4, "已出票", "未开奖",
                        "tester", "300", 0, "alllottery")).setup().get();
        android.view.ViewGroup rows = info.findViewById(R.id.mybetrecordinfo_ll_betcontentlist);
        // 主14 is on the last match's line, so the wait lasts until that row is there.
        LocalServer.until(() -> LocalServer.withText(rows, "主14") != null);
        // Idling lets the rows lay out before their sizes and positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, rows.getChildCount());
        for (int i = 0; i < 14; i++) {
            View row = rows.getChildAt(i);
            // Each row must span the container's full width.
            assertEquals(rows.getWidth(), row.getWidth());
            // Each row starts at or below the bottom of the one before, so the rows stack and do
            // not overlap; the first row has nothing above to compare.
            assertTrue(i == 0 || row.getTop() >= rows.getChildAt(i - 1).getBottom());
            // The home team of each row must have a non-zero width.
            assertTrue(LocalServer.withText(row, "主" + (i + 1)).getWidth() > 0);
        }
    }

    /** A drawn 七星彩 record shows its bet, the digit that the draw holds in red. */
    @Test
    public void aDrawnSevenStarRecordShowsItsBet() {
        LocalServer.signIn("u1", "tester");
        BetRecord record = new BetRecord();
        record.lotteryId = record.lotteryCode = record.lotteryType = "110";
        record.schemeId = "S110";
        record.issue = "24050";
        record.betCount = "1";
        record.orderStatus = "已出票";
        record.typeCode = "tester";
        record.playType = "01";
        record.betContent = "1|2|3|4|5|6|7";
        record.betLines.add(record.betContent);
        // Compared place by place with the bet 1|2|3|4|5|6|7: 1 against 1 and 3 against 3 match
        // and are RED, 2 against 9 misses and stays DKGRAY.
        record.drawNumbers = "1,9,3,9,9,9,9";
        record.drawFlag = "1";
        server.answer(1571, record);
        MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class,
                MyBetRecordInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "S110", 2, "已出票", "未开奖",
                        "tester", "110", 0, "alllottery")).setup().get();
        View bets = info.findViewById(R.id.mybetrecordinfo_ll_betcontentlist);
        // 7 is the last digit of the bet, so the wait lasts until the whole bet is shown.
        LocalServer.until(() -> LocalServer.withText(bets, "7") != null);
        assertEquals(Color.RED, ((TextView) LocalServer.withText(bets, "1")).getCurrentTextColor());
        assertEquals(Color.DKGRAY, ((TextView) LocalServer.withText(bets, "2")).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) LocalServer.withText(bets, "3")).getCurrentTextColor());
    }

    /** Signs tester in with a bound mobile and answers the balance query with 100. */
    private static BalanceResponse signedInWithBalance() {
        LocalServer.signIn("u1", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        // Sets the mobile-bound and authentication flags on the signed-in account and saves it
        // through the account service, so later screens read the changed account.
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        BalanceResponse balance = new BalanceResponse();
        balance.balance = "100";
        // Callers answer command 1567 with this response and then wait for the confirm page's
        // availableBalance to reach 100.
        return balance;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anAnyNineRecordIsBoughtAgainWithItsNineMatches() {
        BalanceResponse balance = signedInWithBalance();
        // a 任选九 record: 9 of the 14 matches picked, '#' the others, and a line for each picked one
        BetRecord record = new BetRecord();
        record.lotteryId = record.lotteryCode = record.lotteryType = "301";
        record.schemeId = "S301";
        record.betTitle = "24061";
        record.betCount = "1";
        record.typeCode = "tester";
        // Places 2, 4, 6, 8 and 10 are '#'; the other nine hold the picks, and the nine lines
        // below are numbered by those places.
        record.betContent = "3,#,1,#,0,#,3,#,3,#,3,3,3,3";
        for (int i : new int[] {1, 3, 5, 7, 9, 11, 12, 13, 14}) {
            record.betLines.add(i + ";-;01;-;-;英超;0;;主" + i + ";客" + i + ";06-01 20:00;3;");
        }
        server.answer(1571, record).answer(1567, balance);
        MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class,
                MyBetRecordInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "S301", 4, "已出票", "未开奖",
                        "tester", "301", 0, "alllottery")).setup().get();
        LocalServer.until(() -> LocalServer.withText(info.getWindow().getDecorView(), "主14") != null);

        LocalServer.tap(info.findViewById(R.id.mybetrecordinfo_btn_continuebuy));
        ShiSiChangQRActivity confirm = Robolectric.buildActivity(ShiSiChangQRActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ListView rows = confirm.findViewById(R.id.zucaiqr_selball_list);
        // the nine picked matches, each by its number with the teams of the record's line for it
        assertEquals("3  主3 VS 客3\n1", ((TextView) rows.getAdapter().getView(1, null, rows)).getText().toString());
        assertEquals("14  主14 VS 客14\n3", ((TextView) rows.getAdapter().getView(8, null, rows)).getText().toString());
        // The purchase is tried only after the balance answer has reached the confirm page.
        LocalServer.until(() -> confirm.availableBalance == 100);
        LocalServer.tap(confirm.findViewById(R.id.shuzicaiconfirm_btn_touzhu));
        LocalServer.tap(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // getRequestBean(1332) gives the request the confirm page built, and its fields are read
        // by position.
        List<Object> ticket = confirm.getRequestBean(1332).getFields();
        // 24061 is the record's betTitle, joined by @ to 1.
        assertEquals("24061@1", ticket.get(2));
        // The record's betContent goes out unchanged, '#' places included, after 01#.
        assertEquals("01#3,#,1,#,0,#,3,#,3,#,3,3,3,3", ticket.get(3));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void footballRecordsOfBothPlaysAreBoughtAgainWithTheirMatches() {
        BalanceResponse balance = signedInWithBalance();
        BonusRangeResponse range = new BonusRangeResponse();
        // The minimum and maximum prize are both 2.70.
        range.minPrize = range.maxPrize = "2.70";
        BetResult bet = new BetResult();
        bet.payType = "1";
        // Registered once, before the loop; 1571 is answered again in each round with that round's
        // record.
        server.answer(1567, balance).answer(1558, range).answer(1228, bet);
        // 01 胜平负 goes out as ticket 22, 10 让球胜平负 as ticket 49
        for (String[] play : new String[][] {{"01", "22"}, {"10", "49"}}) {
            // a 竞彩足球 2串1 record of two matches, the second with two picks: two bets
            BetRecord record = new BetRecord();
            record.lotteryId = record.lotteryCode = record.lotteryType = "201";
            record.schemeId = "S201";
            record.betCount = "2";
            record.typeCode = "tester";
            // playType and playCode both take the round's play, so the record and the expected
            // ticket code change together.
            record.playType = record.playCode = play[0];
            record.passType = record.passTypes = "2x1";
            record.betContent = "7001:3;7002:1,0";
            // The line's ninth field, the play, is also the round's play.
            record.betLines.add("周一001;主队;-1;0;-;-;-;胜;" + play[0] + ";06-01 20:00;英超;2.10 3.20 3.50;false;客队;3");
            server.answer(1571, record);
            MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class,
                    MyBetRecordInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "S201", 2, "已出票", "未开奖",
                            "tester", "201", 0, "alllottery")).setup().get();
            LocalServer.until(() -> LocalServer.withText(info.findViewById(R.id.mybetrecordinfo_ll_betcontentlist), "主队") != null);

            LocalServer.tapShown(info.findViewById(R.id.mybetrecordinfo_btn_continuebuy));
            JingcaiQRActivity confirm = Robolectric.buildActivity(JingcaiQRActivity.class,
                    LocalServer.started(JingcaiQRActivity.class)).setup().get();
            LocalServer.until(() -> confirm.availableBalance == 100);
            LocalServer.tapShown(confirm.findViewById(R.id.shuzicaiconfirm_btn_touzhu));
            LocalServer.tapShown(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            // Expected text: the round's ticket code, then each match of betContent with :0 added
            // after its picks (7001:3:0;7002:1,0:0;), then the 2x1 pass; @1$7002 must appear in
            // the request as well.
            LocalServer.until(() -> server.called("command 1228", play[1] + "^7001:3:0;7002:1,0:0;^2x1^2^4^1^", "@1$7002"));
        }
    }

    @Test
    public void aHalfAndFullTimeRecordShowsItsBets() {
        LocalServer.signIn("u1", "tester");
        // 六场半全场: each match has a 半场 and a 全场 line
        BetRecord record = new BetRecord();
        record.lotteryId = record.lotteryCode = record.lotteryType = "302";
        record.schemeId = "S302";
        record.betCount = "1";
        record.typeCode = "tester";
        // Two lines for match 1: 半场 with pick 3 and 全场 with pick 1, which must land in the ban and
        // quan views checked below.
        record.betLines.add("1;半场;01;-;-;英超;0;;主队;客队;06-01 20:00;3;");
        record.betLines.add("1;全场;01;-;-;英超;0;;主队;客队;06-01 20:00;1;");
        server.answer(1571, record);
        MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class,
                MyBetRecordInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "S302", 2, "已出票", "未开奖",
                        "tester", "302", 0, "alllottery")).setup().get();
        View rows = info.findViewById(R.id.mybetrecordinfo_ll_betcontentlist);
        LocalServer.until(() -> LocalServer.withText(rows, "主队") != null);
        assertEquals("3", ((TextView) info.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_touzhu)).getText().toString());
        assertEquals("1", ((TextView) info.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_touzhu)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFootballRecordShowsItsMatches() {
        LocalServer.signIn("u1", "tester");
        // 竞彩足球 2串1, a line: number, home, handicap, banker, score, result, half score, bet,
        // play, time, league, odds, win flag, away, option
        BetRecord record = new BetRecord();
        record.lotteryId = record.lotteryCode = record.lotteryType = "201";
        record.schemeId = "S201";
        record.betCount = "1";
        record.typeCode = "tester";
        record.playType = "01";
        record.passType = record.passTypes = "2x1";
        // The win flag is true and the bet is 让胜, so that bet's text is expected in white.
        record.betLines.add("周一001;主队;-1;0;2:1;胜;1:0;让胜;01;06-01 20:00;英超;2.10 3.20 3.50;true;客队;3");
        server.answer(1571, record);
        MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class,
                MyBetRecordInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "S201", 2, "已出票", "未开奖",
                        "tester", "201", 0, "alllottery")).setup().get();
        View rows = info.findViewById(R.id.mybetrecordinfo_ll_betcontentlist);
        LocalServer.until(() -> LocalServer.withText(rows, "主队") != null);
        assertTrue(LocalServer.withText(rows, "客队").isShown());
        assertTrue(LocalServer.withText(rows, "2:1").isShown());
        // the won match's bet is marked, white on the win background
        assertEquals(Color.WHITE, ((TextView) LocalServer.withText(rows, "让胜")).getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aBasketballSinglesRecordShowsItsMatch() {
        LocalServer.signIn("u1", "tester");
        // 竞彩篮球 without a 2串1 pass, a line: number, option, -, score, banker, bets (option|result|won
        // joined by ^), handicap, home, away, league, odds, remark, pass, bet type
        BetRecord record = new BetRecord();
        record.lotteryId = record.lotteryCode = record.lotteryType = "202";
        record.schemeId = "S202";
        record.betCount = "2";
        record.typeCode = "tester";
        record.playType = "10";
        record.passType = record.passTypes = "1x1";
        // The bets field holds two bets joined by ^: 让分胜 marked true and 大分 marked false, which
        // the colour checks below expect as WHITE and BLACK.
        record.betLines.add("周一301;让分胜;-;102:98;0;让分胜|让分胜|true^大分|小分|false;-3.5;湖人;勇士;NBA;1.80 2.00;;单关;01|-|-|dg");
        server.answer(1571, record);
        MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class,
                MyBetRecordInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "S202", 2, "已出票", "未开奖",
                        "tester", "202", 0, "alllottery")).setup().get();
        View rows = info.findViewById(R.id.mybetrecordinfo_ll_betcontentlist);
        LocalServer.until(() -> LocalServer.withText(rows, "湖人") != null);
        // Idling lets the row lay out before the widths are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LocalServer.withText(rows, "勇士").getWidth() > 0);
        assertTrue(LocalServer.withText(rows, "102:98").getWidth() > 0);
        // the won bet is marked white on the win background, the lost one is not
        assertEquals(Color.WHITE, ((TextView) LocalServer.withText(rows, "让分胜")).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) LocalServer.withText(rows, "大分")).getCurrentTextColor());
    }

    private static ListView orderList(BetRecordActivity screen) {
        // Matches BetOrderFragment exactly, so subclasses are skipped, and only once the
        // fragment's view exists.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == BetOrderFragment.class && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.pull_refresh_list);
            }
        }
        // Null while no such fragment has a view; callers poll on it.
        return null;
    }

    @Test
    public void theToolbarsBackArrowClosesTheRecords() {
        LocalServer.signIn("u1", "tester");
        server.answer(1570, new BetListResponse());
        BetRecordActivity screen = Robolectric.buildActivity(BetRecordActivity.class,
                BetRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "全部预约")).setup().get();
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar_actionbar);
        View arrow = null;
        // Keeps the last ImageButton among the toolbar's children, which the test takes as the
        // back arrow.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                arrow = bar.getChildAt(i);
            }
        }
        LocalServer.tap(arrow);
        // Tapping the arrow must finish the records screen.
        assertTrue(screen.isFinishing());
    }
}
