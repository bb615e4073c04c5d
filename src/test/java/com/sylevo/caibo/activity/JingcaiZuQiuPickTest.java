/*
 * Each test signs in, queues answers on the server rule by command number, and opens a pick or
 * confirm screen from its intent factory with setup(). Picks are made on rows that the list
 * adapter builds with getView. The next screen's intent is taken from the shadow instead of being
 * launched, and the confirm activity is built from it by hand. bet() taps through the bet dialog,
 * then the test polls server.called for the command carrying the bet. Answers must be queued
 * before the screen that asks for them is built, and signIn must come before bet, which waits for
 * the balance of 100.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.api.model.BetResult;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.data.response.BonusRangeResponse;
import com.sylevo.know.R;
import com.sylevo.lottery.util.BetContentUtil;
import com.sylevo.protocol.model.OrderResult;
import com.sylevo.protocol.response.BalanceResponse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pick screens as the lottery hall opens them. Football: the matches of the bet list with
 * their odds, two home wins picked give one 2串1 bet, and the confirm screen it goes on to sends
 * the bet. Basketball and 北单: the picks of each match multiply into the bets of the one pass that
 * the confirm screen gets, whose bet ends in the last match; 北单's bonus range comes before it,
 * also on a bet record's re-bet.
 */
@RunWith(RobolectricTestRunner.class)
public class JingcaiZuQiuPickTest {
    /**
     * Answers given with answer or answerFields are kept under the command number they name, and
     * called checks the commands sent by their number and text.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /** A signed-in user with a bound mobile and a passed real-name check, and a balance of 100. */
    private void signIn() {
        Account account = new Account();
        account.userId = "p1";
        account.userName = "tester";
        account.nickName = "tester";
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        // Must equal the userId of the account saved just above, so that account is the current
        // one.
        PreferenceHelper.putString(CaiboApp.getInstance(), "current_account", "p1");
        BalanceResponse balance = new BalanceResponse();
        balance.balance = "100";
        // Command 1567 answers with this balance, which bet waits to see on the confirm screen.
        server.answer(1567, balance);
    }

    /** Taps the confirm page's bet button and the 确定 of the dialog it opens. */
    private static void bet(android.app.Activity confirm) {
        // Waits for the balance from signIn to reach the screen, so the bet is tapped only once
        // the balance is shown.
        LocalServer.until(() -> ((TextView) confirm.findViewById(R.id.tv_balance)).getText().toString().contains("100"));
        confirm.findViewById(R.id.shuzicaiconfirm_btn_touzhu).performClick();
        // The dialog's button is found by its text through button(); if none reads 确定, button
        // returns null and the click throws.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void twoPickedMatchesGoOnToTheConfirmScreenAndTheBet() {
        signIn();
        // answerFields takes one field per line, a type and then a value.
        server.answerFields(1200, "string 2024-05-06 10:00:00\nstring s1");
        // One match per string32 field: the second value (7001, 7002) is the id the bet later
        // carries, the sixth is the home team the row shows, and the first odds, 1.50, is the 胜
        // shown.
        server.answerFields(1201, "string 2024-05-06 10:00:00\nshort 2\n"
                + "string32 p1;7001;001;周一;英超;主队甲;客队甲;0;1.50 3.20 5.00 2.10 3.30 2.90;0;spf\n"
                + "string32 p2;7002;002;周一;西甲;主队乙;客队乙;-1;1.80 3.10 4.00 3.50 3.40 1.90;0;\n"
                + "string 20240506100000\nbyte 1");
        JingcaiZuQiuNewAcitivity screen = Robolectric.buildActivity(JingcaiZuQiuNewAcitivity.class,
                JingcaiZuQiuNewAcitivity.createIntent(RuntimeEnvironment.getApplication(), false, "2024-05-06", false, false))
                .setup().get();
        ListView list = screen.findViewById(R.id.jczq_lv);
        // The list fills only after the answer arrives, so the test polls for both rows instead of
        // reading the adapter at once.
        LocalServer.until(() -> list.getAdapter().getCount() == 2);
        // With no convertView, getView builds a fresh row for position 0, whose views are read and
        // clicked directly.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("主队甲", ((TextView) first.findViewById(R.id.jc_itemhead_tv_zhudui)).getText().toString());
        assertEquals("胜 1.50", ((TextView) first.findViewById(R.id.jczq_winloseitem_tv_winsp)).getText().toString());

        first.findViewById(R.id.jczq_winloseitem_btnwin).performClick();
        list.getAdapter().getView(1, null, list).findViewById(R.id.jczq_winloseitem_btnwin).performClick();
        TextView count = screen.findViewById(R.id.jclottery_tv_zhu);
        // One home win on each of two matches gives one 2串1 bet at 2 yuan: 2场 1注 2元.
        LocalServer.until(() -> count.getText().toString().contains("2场 1注 2元"));
        assertEquals("2串1", ((TextView) screen.findViewById(R.id.jclottery_chuanfa)).getText().toString());

        screen.findViewById(R.id.jclottery_selOK).performClick();
        // The started intent is recorded rather than launched, so the test reads its target class
        // and the pass types it carries.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(JingcaiQRActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new ArrayList<>(Arrays.asList("2串1")), next.getSerializableExtra("chuanfa"));

        BonusRangeResponse range = new BonusRangeResponse();
        range.minPrize = "2.70";
        range.maxPrize = "2.70";
        // Both answers are queued before the confirm screen is built, as it asks for the bonus
        // range while starting up and sends the bet once tapped.
        server.answer(1558, range);
        BetResult bet = new BetResult();
        bet.code = 0;
        bet.payType = "1";
        bet.message = "预约成功";
        server.answer(1228, bet);
        JingcaiQRActivity confirm = Robolectric.buildActivity(JingcaiQRActivity.class, next).setup().get();
        TextView bonus = confirm.findViewById(R.id.zucaiqr_tv_expectbonuse);
        LocalServer.until(() -> bonus.getText().toString().contains("2.70"));
        ((TextView) confirm.findViewById(R.id.zucaiqr_tv_beitou)).setText("5");
        // The server's 2.70 times the multiple 5 gives 13.50.
        assertTrue(bonus.getText().toString(), bonus.getText().toString().contains("13.50"));

        bet(confirm);
        // one 2串1 bet of the two home wins (3), multiple 5: 10 yuan
        LocalServer.until(() -> server.called("command 1228", "22^7001:3:0;7002:3:0;^2x1^1^10^5^"));
        // A successful bet ends in the success dialog.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof com.zentarex.control.BetSuccessDialog);
    }

    @Test
    public void mixedPlanOfOnlyWinDrawLoseGoesOutAsThatPlaysBet() {
        signIn();
        BonusRangeResponse range = new BonusRangeResponse();
        range.minPrize = "2.70";
        range.maxPrize = "2.70";
        server.answer(1558, range);
        BetResult bet = new BetResult();
        bet.code = 0;
        bet.payType = "1";
        server.answer(1228, bet);
        ArrayList<JingcaiBean> matches = new ArrayList<>();
        for (String id : new String[]{"7001", "7002"}) {
            JingcaiBean match = new JingcaiBean();
            // The same field layout the pick screen parses, with 7001 or 7002 as the id the bet
            // carries and a home win picked on each.
            JingcaiZuQiuNewAcitivity.parseMatchInfo(match, new String[]{id, "p" + id, id, "周一", "主", "客", "0",
                    "1.50 3.20 5.00", "2.10 3.30 2.90"}, false);
            match.setWinSelected(true);
            matches.add(match);
        }
        // Mode 16 and a 2串1 pass, as in the mixed-plan test of JingcaiQRRulesTest, but with only
        // 胜平负 picks.
        JingcaiQRActivity confirm = Robolectric.buildActivity(JingcaiQRActivity.class, JingcaiQRActivity.buildIntent(
                RuntimeEnvironment.getApplication(), 1, matches, new ArrayList<>(Arrays.asList("2串1")),
                "2024-05-06", (byte) 16, false, false)).setup().get();

        bet(confirm);
        // only 胜平负 picked: a 胜平负 ticket, its options without the mixed group prefix
        LocalServer.until(() -> server.called("command 1228", "22^7001:3:0;7002:3:0;^2x1^"));
    }

    @Test
    public void basketballPicksGoOnAsOnePassAndTheBet() {
        signIn();
        BetResult bet = new BetResult();
        bet.code = 0;
        bet.payType = "1";
        server.answer(1228, bet);
        server.answerFields(1200, "string 2024-05-06 10:00:00\nstring s1");
        // Each basketball row carries a handicap and two odds, and the row shows the first odds,
        // 1.70, as 主胜.
        server.answerFields(1201, "string 2024-05-06 10:00:00\nshort 2\n"
                + "string32 b1;8001;301;周一;NBA;湖人;勇士;-3.5;1.70 2.05;0\n"
                + "string32 b2;8002;302;周一;NBA;火箭;马刺;+2.5;1.90 1.85;0\n"
                + "string 20240506100000\nbyte 1");
        JingcaiBasketBallActivity screen = Robolectric.buildActivity(JingcaiBasketBallActivity.class,
                JingcaiBasketBallActivity.newIntent(RuntimeEnvironment.getApplication(), "2024-05-06", false, false))
                .setup().get();
        ListView list = screen.findViewById(R.id.jczq_lv);
        LocalServer.until(() -> list.getAdapter().getCount() == 2);
        // The list request carries the date passed to newIntent.
        assertTrue(server.called("command 1201", "\"2024-05-06\""));
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("主胜 1.70", ((TextView) first.findViewById(R.id.jczq_winloseitem_tv_winsp)).getText().toString());
        first.findViewById(R.id.jczq_winloseitem_btnwin).performClick();
        View second = list.getAdapter().getView(1, null, list);
        second.findViewById(R.id.jczq_winloseitem_btnwin).performClick();
        second.findViewById(R.id.jczq_winloseitem_btnlose).performClick();
        // One pick on the first match times two on the second gives 2 bets of 2串1, at 2 yuan each
        // 4 yuan.
        assertEquals("2场 2注 4元", ((TextView) screen.findViewById(R.id.jclottery_tv_zhu)).getText().toString());

        screen.findViewById(R.id.jclottery_selOK).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(JingCaiBasketBallQRActivity.class.getName(), next.getComponent().getClassName());
        // The pick screen passes its bet count on to the confirm screen.
        assertEquals(2, next.getIntExtra("mBetCount", 0));
        JingCaiBasketBallQRActivity confirm = Robolectric.buildActivity(JingCaiBasketBallQRActivity.class, next).setup().get();
        // The confirm screen asks for the bonus range of its one pass without any tap.
        LocalServer.until(() -> server.called("command 1558", "2x1"));
        String count = ((TextView) confirm.findViewById(R.id.zucaiqr_tv_betcount)).getText().toString();
        assertTrue(count, count.startsWith("2注"));

        bet(confirm);
        // the ticket ends in the last match
        LocalServer.until(() -> server.called("command 1228", "2x1"));
        // 8002 is the id of the second and last match.
        assertTrue(server.called("command 1228", "@1$8002"));
    }

    @Test
    public void beidanPicksOfTheCurrentIssueGoOnAsOnePassWithItsBonusAndTheBet() {
        signIn();
        BonusRangeResponse range = new BonusRangeResponse();
        range.minBonus = "4.20";
        range.maxBonus = "6.10";
        server.answer(1558, range);
        OrderResult order = new OrderResult();
        order.orderId = "B1";
        server.answer(1332, order);
        // The issue answer for 1583 carries 24051, which the list request and the confirm intent
        // then carry, and 400, which reappears in the bet beside the match id.
        server.answerFields(1583, "string 2024-05-06 10:00:00\nstring 北京单场\nstring 24051\nstring \n"
                + "string \nstring \nstring 400\nstring 1\nstring ");
        server.answerFields(1201, "string 2024-05-06 10:00:00\nshort 1\n"
                + "string32 d1;9001;1;周一;英超;主队丙;客队丙;-1;2.10 3.05 2.80;0\n"
                + "string 20240506100000\nbyte 1");
        BeiDanActivity screen = Robolectric.buildActivity(BeiDanActivity.class,
                BeiDanActivity.newIntent(RuntimeEnvironment.getApplication(), false, false, false)).setup().get();
        ListView list = screen.findViewById(R.id.jczq_lv);
        LocalServer.until(() -> list.getAdapter().getCount() == 1);
        // The match list is asked for with the issue taken from 1583.
        assertTrue(server.called("command 1201", "\"24051\""));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("平 3.05", ((TextView) row.findViewById(R.id.jczq_winloseitem_tv_drawsp)).getText().toString());
        row.findViewById(R.id.jczq_winloseitem_btnwin).performClick();
        row.findViewById(R.id.jczq_winloseitem_btndraw).performClick();
        // Win and draw on the one match give 2 single bets at 2 yuan each: 4 yuan.
        assertEquals("1场 2注 4元", ((TextView) screen.findViewById(R.id.jclottery_tv_zhu)).getText().toString());

        screen.findViewById(R.id.jclottery_selOK).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BeiDanQRActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("24051", next.getStringExtra("qici"));
        // A single picked match goes out as 单关.
        assertEquals(new ArrayList<>(Arrays.asList("单关")), next.getSerializableExtra("chuanfa"));
        BeiDanQRActivity confirm = Robolectric.buildActivity(BeiDanQRActivity.class, next).setup().get();
        String count = ((TextView) confirm.findViewById(R.id.zucaiqr_tv_betcount)).getText().toString();
        assertTrue(count, count.startsWith("2注"));
        TextView bonus = confirm.findViewById(R.id.zucaiqr_tv_expectbonuse);
        // 北单's range is read from minBonus and maxBonus, not the minPrize and maxPrize the
        // football tests set.
        LocalServer.until(() -> bonus.getText().toString().contains("4.20-6.10"));
        assertTrue(server.called("command 1558", "9001:1"));
        // No bet is sent before the bet button is tapped.
        assertFalse(server.called("command 1332"));

        bet(confirm);
        // The bet carries 400 from the issue answer and the match id 9001.
        LocalServer.until(() -> server.called("command 1332", "400$9001"));
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof com.zentarex.control.BetSuccessDialog);
    }

    @Test
    public void beidanReBetAsksItsBonusRangeAndEndsInItsLastMatch() {
        signIn();
        BonusRangeResponse range = new BonusRangeResponse();
        range.minBonus = "4.20";
        range.maxBonus = "6.10";
        // A re-bet's range is answered on 1535 rather than 1558, with the same bonus fields.
        server.answer(1535, range);
        OrderResult order = new OrderResult();
        order.orderId = "B2";
        server.answer(1332, order);
        // As a bet record's re-bet opens it: the record's matches, joint mode.
        BeiDanQRActivity confirm = Robolectric.buildActivity(BeiDanQRActivity.class, BeiDanQRActivity.createIntent(
                RuntimeEnvironment.getApplication(), 1, BetContentUtil.parseBeiDanBets("9001:3"),
                new ArrayList<>(Arrays.asList("单关")), "24051", (byte) 5, true, false)).setup().get();
        TextView bonus = confirm.findViewById(R.id.zucaiqr_tv_expectbonuse);
        LocalServer.until(() -> bonus.getText().toString().contains("4.20-6.10"));
        // The range request carries 9001:1, as the pick screen's request for the same match did.
        assertTrue(server.called("command 1535", "9001:1"));
        assertFalse(server.called("command 1332"));

        bet(confirm);
        // The re-bet carries 400 and 9001, like the bet from the pick screen.
        LocalServer.until(() -> server.called("command 1332", "400$9001"));
    }

    /**
     * Searches the view tree depth first and returns the first Button in child order whose text
     * equals text, or null when none does.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
