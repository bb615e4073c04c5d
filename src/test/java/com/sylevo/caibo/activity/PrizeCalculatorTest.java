/*
 * Robolectric tests drive the prize calculator screens against a LocalServer rule that answers
 * each named request with fixed JSON, or with a function of the request's parameters, and records
 * every call. Each test queues its answers first, then builds the activity, then waits with
 * LocalServer.until, because loading runs in the background. The calculate button's text is the
 * readiness signal. It reads "计算" once the chosen issue's details list at least one tier, and
 * "官方未公布不能计算" when the tier list is empty. Dialogs are reached through
 * ShadowDialog.getLatestDialog. The tests that tap bars and grids pin a phone-sized screen with
 * qualifiers.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The prize calculator job: 双色球's calculator takes the newest drawn issue and its numbers, is
 * ready once that issue's prize tiers are out, and the calculation asks the server for the picks
 * and hits of that issue and shows the prize of each tier and the total, each
 * beside its word. The draw detail's 奖金计算 opens it; its bars take the counts by finger at phone
 * size, and an issue whose tiers are not out is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeCalculatorTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server, with
     * its own answers and recorded calls.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * The three answers cover the calculator's startup and its calculation: the issue list gives
     * issue 2026144 and its drawn numbers, the details list one tier so the button turns to "计算",
     * and preCountAwards is the result the dialog shows.
     */
    @Test
    public void calculationShowsTheServersPrizeForTheNewestIssue() {
        server.answer("synLotteryList", "{\"list\":[{\"issue\":\"2026144\",\"lotteryNumber\":\"03,08,15,21,27,30+12\"}]}");
        server.answer("getLotteryDetails", "{\"lotteryId\":\"001\",\"issue\":\"2026144\",\"openLotteryInfos\":"
                + "[{\"awards\":\"一等奖\",\"winningNote\":\"5\",\"single_Note_Bonus\":\"6000000\"}]}");
        server.answer("preCountAwards", "{\"issue\":\"2026144\",\"6_num\":\"1\",\"6_award\":\"5\",\"totalaward\":\"5\"}");
        BounsCalActivity calculator = Robolectric.buildActivity(BounsCalActivity.class,
                BounsCalActivity.newIntent(CaiboApp.getInstance(), "001")).setup().get();
        TextView calculate = calculator.findViewById(R.id.cal_bouns_btn);
        // Waiting on the button's text covers both background loads, the issue list and then that
        // issue's details, instead of guessing a delay.
        LocalServer.until(() -> "计算".equals(calculate.getText().toString()));
        // The left red-ball row gets the drawn numbers in order, so child 5 holds the sixth red
        // number. From "03,08,15,21,27,30+12" that is 30, which shows the newest issue was laid
        // out.
        assertEquals("30", ((TextView) ((android.view.ViewGroup) calculator.findViewById(R.id.left_redball_ll))
                .getChildAt(5)).getText().toString());

        calculate.performClick();
        LocalServer.until(() -> server.called("preCountAwards"));
        // The server records the issue under loginName and the lottery id 001 under pwd, and the
        // assertion pins those two pairs.
        assertTrue(server.called("preCountAwards", "loginName=2026144", "pwd=001"));
        // Any earlier dialog would also satisfy getLatestDialog, so the wait also requires the
        // result dialog's six_zhushu view to exist.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.six_zhushu) != null);
        TextView six = ShadowDialog.getLatestDialog().findViewById(R.id.six_zhushu);
        // "6_num" of 1 fills the 六等奖 count and "totalaward" of 5 fills the total. Searching each
        // view's parent for its word checks that the label sits in the same row.
        assertEquals("1", six.getText().toString());
        assertNotNull(LocalServer.withText((View) six.getParent(), "六等奖"));
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.moneybouns_tv);
        assertEquals("5", total.getText().toString());
        assertNotNull(LocalServer.withText((View) total.getParent(), "奖金"));
    }

    /**
     * This test reaches the calculator through the draw detail screen instead of a direct intent,
     * and also sets a hit count on the way.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theDetailsEntryAndTheHitBarReachAResult() {
        server.answer("getLotteryDetails", "{\"lotteryId\":\"001\",\"issue\":\"2026144\",\"openLotteryInfos\":"
                + "[{\"awards\":\"一等奖\",\"winningNote\":\"5\",\"single_Note_Bonus\":\"6000000\"}]}");
        LotteryDetailsActivity detail = Robolectric.buildActivity(LotteryDetailsActivity.class, LotteryDetailsActivity
                .newIntentWithBonus(CaiboApp.getInstance(), "001", "2026144", "双色球", true, true)).setup().get();
        View entry = detail.findViewById(R.id.bouns_cal);
        // The tier list fills in the background; waiting for 一等奖 to appear means the 奖金计算 entry is
        // tapped only after the details are shown.
        LocalServer.until(() -> LocalServer.withText(detail.findViewById(R.id.lotterydetails_ll_jiangxiang), "一等奖") != null);
        LocalServer.tap(LocalServer.withText(entry, "奖金计算"));
        // The calculator only asks for the issue list once it is built, so its answer can still be
        // queued after the tap.
        server.answer("synLotteryList", "{\"list\":[{\"issue\":\"2026144\",\"lotteryNumber\":\"03,08,15,21,27,30+12\"}]}");
        // getNextStartedActivity returns the intent that the tap fired, so the calculator starts
        // with exactly the extras the detail screen gave it.
        BounsCalActivity calculator = Robolectric.buildActivity(BounsCalActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView calculate = calculator.findViewById(R.id.cal_bouns_btn);
        LocalServer.until(() -> "计算".equals(calculate.getText().toString()));

        // Tapping the red hit bar opens a chooser dialog whose title repeats the bar's label.
        LocalServer.tap(LocalServer.withText(calculator.findViewById(R.id.rl_choose_redbal_mingzhong), "我的命中-红球"));
        android.app.Dialog hits = ShadowDialog.getLatestDialog();
        assertEquals("我的命中-红球", ((TextView) hits.findViewById(R.id.control_alarmdialog_title)).getText().toString());
        android.widget.GridView grid = hits.findViewById(R.id.choose_num_gv);
        // the grid hands a tap on once the row has shown as pressed
        LocalServer.tap(grid.getChildAt(6));
        // Advancing the main looper by exactly the pressed-state duration runs the grid's deferred
        // click, so the checkbox flips before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(
                android.view.ViewConfiguration.getPressedStateDuration()));
        assertTrue(((android.widget.CheckBox) grid.getChildAt(6).findViewById(R.id.numcheckbox)).isChecked());
        LocalServer.tap(hits.findViewById(R.id.ok_btn));
        // After OK, the chosen hit count 6 is copied back onto the bar.
        assertEquals("6", ((TextView) calculator.findViewById(R.id.red_mingzhong_num)).getText().toString());

        LocalServer.tap(calculate);
        LocalServer.until(() -> server.called("preCountAwards"));
        // The red hit count reaches the request as channelid=6, while the issue still travels
        // under loginName.
        assertTrue(server.called("preCountAwards", "loginName=2026144", "channelid=6"));
    }

    /**
     * This test checks a race: 双色球's details arrive only after the user has switched to 大乐透, and
     * they must not change 大乐透's button.
     */
    @Test
    public void detailsArrivingAfterASwitchStayWithTheirLottery() throws Exception {
        // The latch holds the server thread that answers 双色球's details until the switch has
        // happened.
        java.util.concurrent.CountDownLatch switched = new java.util.concurrent.CountDownLatch(1);
        // Requests that carry 113 get a 大乐透 issue with five plus two numbers, and every other
        // request gets the 双色球 issue.
        server.answer("synLotteryList", params -> params.containsValue("113")
                ? "{\"list\":[{\"issue\":\"25150\",\"lotteryNumber\":\"03,08,15,21,27+02,11\"}]}"
                : "{\"list\":[{\"issue\":\"2026144\",\"lotteryNumber\":\"03,08,15,21,27,30+12\"}]}");
        server.answer("getLotteryDetails", params -> {
            if (params.containsValue("113")) {
                return "{\"lotteryId\":\"113\",\"issue\":\"25150\",\"openLotteryInfos\":[]}";
            }
            try {
                // The 10-second limit makes a switch that never happens fail the test instead of
                // hanging it.
                switched.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The lambda cannot throw checked exceptions, so an interruption is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
            return "{\"lotteryId\":\"001\",\"issue\":\"2026144\",\"openLotteryInfos\":"
                    + "[{\"awards\":\"一等奖\",\"winningNote\":\"5\",\"single_Note_Bonus\":\"6000000\"}]}";
        });
        BounsCalActivity calculator = Robolectric.buildActivity(BounsCalActivity.class,
                BounsCalActivity.newIntent(CaiboApp.getInstance(), "001")).setup().get();
        TextView calculate = calculator.findViewById(R.id.cal_bouns_btn);
        // 双色球's issues are in and its details asked for when 大乐透 is chosen
        LocalServer.until(() -> server.lastCall("getLotteryDetails") != null);
        calculator.findViewById(R.id.bouns_daletou_btn).performClick();
        // The count-down comes after the click, so the held 双色球 answer is released only while 大乐透
        // is already selected.
        switched.countDown();
        // 大乐透's own details, without tiers, rule its button
        LocalServer.until(() -> "官方未公布不能计算".equals(calculate.getText().toString()));

        // Switching back asserts at once, with no wait: the late 双色球 details must already sit with
        // 双色球 for the button to read "计算".
        calculator.findViewById(R.id.bouns_shuangseqiu_btn).performClick();
        assertEquals("计算", calculate.getText().toString());
    }

    /**
     * An empty openLotteryInfos list stands for an issue whose tiers are not out, which must block
     * the calculation.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anIssueWithoutPublishedTiersIsRefused() {
        server.answer("synLotteryList", "{\"list\":[{\"issue\":\"2026145\",\"lotteryNumber\":\"03,08,15,21,27,30+12\"}]}");
        server.answer("getLotteryDetails", "{\"lotteryId\":\"001\",\"issue\":\"2026145\",\"openLotteryInfos\":[]}");
        BounsCalActivity calculator = Robolectric.buildActivity(BounsCalActivity.class,
                BounsCalActivity.newIntent(CaiboApp.getInstance(), "001")).setup().get();
        TextView calculate = calculator.findViewById(R.id.cal_bouns_btn);
        // The button only gets text once the details have been handled, so waiting for any text
        // avoids assuming which word appears.
        LocalServer.until(() -> calculate.getText().length() > 0);
        assertEquals("官方未公布不能计算", calculate.getText().toString());
        LocalServer.tap(calculate);
        // The refusal dialog's text is searched from its window's decor view, and its newlines
        // match the dialog's own line breaks.
        assertNotNull(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "在官方公布各奖级之前\n不能计算当期\n可计算往期"));
        // A refused tap must send no calculation request at all.
        assertTrue(!server.called("preCountAwards"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anOlderIssueIsPickedByFinger() {
        // Two issues come back newest first, so the calculator starts on 2026144.
        server.answer("synLotteryList", "{\"list\":[{\"issue\":\"2026144\",\"lotteryNumber\":\"03,08,15,21,27,30+12\"},"
                + "{\"issue\":\"2026143\",\"lotteryNumber\":\"01,02,03,04,05,06+07\"}]}");
        BounsCalActivity calculator = Robolectric.buildActivity(BounsCalActivity.class,
                BounsCalActivity.newIntent(CaiboApp.getInstance(), "001")).setup().get();
        TextView issue = calculator.findViewById(R.id.issue_tv);
        // startsWith is used because the label adds a suffix to the issue, "期" as the later
        // assertion shows.
        LocalServer.until(() -> issue.getText().toString().startsWith("2026144"));
        LocalServer.tap(calculator.findViewById(R.id.ll_choose_qici));
        android.app.Dialog issues = ShadowDialog.getLatestDialog();
        android.widget.GridView grid = issues.findViewById(R.id.control_choosemoney_gv);
        // Idling lets the issue grid lay out its cells, so the search by text finds the 2026143
        // cell.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LocalServer.tap(LocalServer.withText(grid, "2026143"));
        // As with the hit grid, the click runs only after the pressed-state delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(
                android.view.ViewConfiguration.getPressedStateDuration()));
        LocalServer.tap(issues.findViewById(R.id.shuoming_ok_btn));
        // Confirming switches both the label and the balls. Child 5 becomes 06, the sixth red
        // number of "01,02,03,04,05,06+07".
        assertEquals("2026143期", issue.getText().toString());
        assertEquals("06", ((TextView) ((android.view.ViewGroup) calculator.findViewById(R.id.left_redball_ll))
                .getChildAt(5)).getText().toString());
    }
}
