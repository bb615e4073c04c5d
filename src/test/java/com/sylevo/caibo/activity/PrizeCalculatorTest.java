package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LotteryHallTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The prize calculator job: 双色球's calculator takes the newest drawn issue and its numbers, is
 * ready once that issue's prize tiers are out, and the calculation asks the server for the picks
 * and hits of that issue and shows the prize of each tier and the total, each
 * beside its word.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeCalculatorTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void calculationShowsTheServersPrizeForTheNewestIssue() {
        server.answer("synLotteryList", "{\"list\":[{\"issue\":\"2026144\",\"lotteryNumber\":\"03,08,15,21,27,30+12\"}]}");
        server.answer("getLotteryDetails", "{\"lotteryId\":\"001\",\"issue\":\"2026144\",\"openLotteryInfos\":"
                + "[{\"awards\":\"一等奖\",\"winningNote\":\"5\",\"single_Note_Bonus\":\"6000000\"}]}");
        server.answer("preCountAwards", "{\"issue\":\"2026144\",\"6_num\":\"1\",\"6_award\":\"5\",\"totalaward\":\"5\"}");
        BounsCalActivity calculator = Robolectric.buildActivity(BounsCalActivity.class,
                BounsCalActivity.newIntent(CaiboApp.getInstance(), "001")).setup().get();
        TextView calculate = calculator.findViewById(R.id.cal_bouns_btn);
        LocalServer.until(() -> "计算".equals(calculate.getText().toString()));
        assertEquals("30", ((TextView) ((android.view.ViewGroup) calculator.findViewById(R.id.left_redball_ll))
                .getChildAt(5)).getText().toString());

        calculate.performClick();
        LocalServer.until(() -> server.called("preCountAwards"));
        assertTrue(server.called("preCountAwards", "loginName=2026144", "pwd=001"));
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.six_zhushu) != null);
        TextView six = ShadowDialog.getLatestDialog().findViewById(R.id.six_zhushu);
        assertEquals("1", six.getText().toString());
        assertNotNull(LotteryHallTest.withText((View) six.getParent(), "六等奖"));
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.moneybouns_tv);
        assertEquals("5", total.getText().toString());
        assertNotNull(LotteryHallTest.withText((View) total.getParent(), "奖金"));
    }
}
