/*
 * Two Robolectric tests run the football confirm screen at phone size. In the first, the confirm
 * screen starts the optimize page with multiple 5 set. That page sends command 1588 and lists the
 * single combination the answer gives. Minus and plus change the multiple, the prize and the
 * total, and 投注 then buys the ticket with the multiple set. The second checks that the confirm
 * screen shows a 0.29 balance to the cent.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.know.R;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.protocol.response.OptimizeBonusResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Optimising the prize split from the football confirm screen by finger at phone size: the optimize
 * page sends the ticket with the plan amount and lists each combination with the multiple the server
 * gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusOptimizeTest {
    /**
     * The rule serves commands 1588 and 1567 and records each request for the string checks.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Builds a selected-win match by splitting a "||" string through parseMatchInfo. For no "1"
     * the code is "700" + "1" = "7001", the code seen in optimizeCodes and in the request checks.
     */
    private static JingcaiBean win(String no, String odds) {
        JingcaiBean bean = new JingcaiBean();
        JingcaiZuQiuNewAcitivity.parseMatchInfo(bean, ("700" + no + "||p" + no + "||00" + no + "||周一||主" + no + "||客" + no
                + "||0||" + odds + "||2.10 3.30 2.90").split("\\|\\|"), false);
        bean.setWinSelected(true);
        return bean;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void optimizeListsEachCombinationWithItsMultiple() {
        // One combination, c1, of 主1 and 主2 with multiple 5. Its odds 2.70 equal 1.50 × 1.80, the
        // two chosen win odds, and its prize is 2.70 × 5 = 13.50.
        OptimizeBonusResponse answer = new OptimizeBonusResponse();
        answer.code = "0000";
        answer.optimizeCodes = "22^7001:3,7002:3^2x1^1^5^10";
        answer.codeSuffix = "";
        answer.minBonus = "13.50";
        answer.maxBonus = "13.50";
        answer.matchList.add("001||英超||1||主1||客1||2024-05-06 20:00||1.50||0||");
        answer.itemList.add("c1||主1x主2||5||2.70||13.50");
        server.answer(1588, answer);
        // A balance of 100, which the page must show before the purchase tap.
        BalanceResponse balance = new BalanceResponse();
        balance.balance = "100";
        server.answer(1567, balance);
        // Sign-in comes after the answers are set and before any screen is built.
        LocalServer.signIn("7", "tester");

        JingcaiQRActivity confirm = Robolectric.buildActivity(JingcaiQRActivity.class, JingcaiQRActivity.buildIntent(
                RuntimeEnvironment.getApplication(), 1, new ArrayList<>(Arrays.asList(win("1", "1.50 3.20 5.00"),
                        win("2", "1.80 3.10 4.00"))), new ArrayList<>(Arrays.asList("2串1")), "2024-05-06", (byte) 1,
                false, false)).setup().get();
        ((TextView) confirm.findViewById(R.id.zucaiqr_tv_beitou)).setText("5");
        // Idling lets the typed multiple 5 reach the screen before the optimize tap.
        shadowOf(Looper.getMainLooper()).idle();
        TextView optimizeButton = confirm.findViewById(R.id.zucaiqr_btn_bonussoptimize);
        assertEquals("奖金优化", optimizeButton.getText().toString());
        LocalServer.tap(optimizeButton);
        // The optimize tap starts BonusOptimizeActivity, and that intent builds the page below.
        Intent intent = shadowOf(confirm).getNextStartedActivity();
        assertEquals(BonusOptimizeActivity.class.getName(), intent.getComponent().getClassName());

        BonusOptimizeActivity optimize = Robolectric.buildActivity(BonusOptimizeActivity.class, intent).setup().get();
        TextView bonus = optimize.findViewById(R.id.bonusopt_tv_expectbonuse);
        // The expected bonus shows min and max as 13.50-13.50 once the 1588 answer is in.
        LocalServer.until(() -> bonus.getText().toString().contains("13.50-13.50"));
        // The request sends each match as code:3:0 followed by ';', then 2x1, 1, 10 and 5. 10 is
        // the plan amount: 5 multiples at 2 each.
        assertTrue(server.called("command 1588", "\"22^7001:3:0;7002:3:0;^2x1^1^10^5^", "\"10\""));
        ListView list = optimize.findViewById(R.id.bonusopt_lv_optbetrecord);
        // row 0 is the list's title; the combination's row shows on the screen
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the first combination, below the title row.
        TextView multiple = list.getChildAt(1).findViewById(R.id.bonusopt_optitem_tv_betcount);
        assertEquals("5", multiple.getText().toString());
        // A nonzero height shows the row is actually laid out, not just present.
        assertTrue(multiple.isShown() && multiple.getHeight() > 0);

        // by finger: the row, whole in the list's room, has its minus and plus change the
        // combination's multiple, its prize and the ticket's total, and 投注 buys the ticket with
        // the multiple set
        assertTrue(list.getChildAt(1).getHeight() <= list.getHeight());
        // Minus takes the multiple from 5 to 4.
        LocalServer.tap(list.getChildAt(1).findViewById(R.id.bonusopt_optitem_btn_beitouminus));
        TextView prize = list.getChildAt(1).findViewById(R.id.bonusopt_optitem_tv_theorybonus);
        TextView total = optimize.findViewById(R.id.bonusopt_tv_shouldpay);
        assertEquals("4", ((TextView) list.getChildAt(1).findViewById(R.id.bonusopt_optitem_tv_betcount)).getText().toString());
        // 4 × 2.70 = 10.8.
        assertEquals("理论奖金  10.8  元", prize.getText().toString());
        // 4 multiples at 2 each give 8.
        assertEquals("应付: 8 元", total.getText().toString());
        LocalServer.tap(list.getChildAt(1).findViewById(R.id.bonusopt_optitem_btn_beitouadd));
        // Two plus taps take it from 4 to 6.
        LocalServer.tap(list.getChildAt(1).findViewById(R.id.bonusopt_optitem_btn_beitouadd));
        assertEquals("6", ((TextView) list.getChildAt(1).findViewById(R.id.bonusopt_optitem_tv_betcount)).getText().toString());
        // 6 × 2 = 12.
        assertEquals("应付: 12 元", total.getText().toString());
        // the ticket is bought against the balance the page shows
        LocalServer.until(() -> optimize.balance == 100);
        LocalServer.tap(LocalServer.withText(optimize.getWindow().getDecorView(), "投注"));
        // Confirms the purchase dialog that 投注 opens.
        LocalServer.tap(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The purchase, command 1228, carries the codes with multiple 6 and amount 12.
        LocalServer.until(() -> server.called("command 1228", "\"22^7001:3,7002:3^2x1^1^6^12*@1$7002\""));
        // and a tap on the row opens its multiple keypad
        LocalServer.tap(list.getChildAt(1).findViewById(R.id.bonusopt_optitem_tv_no));
        // Idling for the pressed-state duration lets the tap's delayed handling run before the
        // keypad check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        assertTrue(list.getChildAt(1).findViewById(R.id.expandable).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theConfirmScreenShowsTheBalanceToTheCent() {
        BalanceResponse balance = new BalanceResponse();
        // Two decimal places, so a rounded display would show up as a mismatch.
        balance.balance = "0.29";
        server.answer(1567, balance);
        LocalServer.signIn("7", "tester");

        JingcaiQRActivity confirm = Robolectric.buildActivity(JingcaiQRActivity.class, JingcaiQRActivity.buildIntent(
                RuntimeEnvironment.getApplication(), 1, new ArrayList<>(Arrays.asList(win("1", "1.50 3.20 5.00"),
                        win("2", "1.80 3.10 4.00"))), new ArrayList<>(Arrays.asList("2串1")), "2024-05-06", (byte) 1,
                false, false)).setup().get();
        TextView shown = confirm.findViewById(R.id.tv_balance);
        LocalServer.until(() -> shown.getText().toString().contains("￥"));
        String text = shown.getText().toString();
        // Only the part from ￥ on is compared, whatever label comes before it.
        assertEquals("￥0.29", text.substring(text.indexOf('￥')));
    }
}
