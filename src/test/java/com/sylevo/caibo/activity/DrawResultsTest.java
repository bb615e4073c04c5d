package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The draw results job: the results hall lists each lottery's last issue with the numbers it drew;
 * a row opens that detail with its balls and prize tiers, and the detail's history button
 * the lottery's past draws.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawResultsTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void hallDetailAndHistoryShowTheDraws() {
        server.answer("synLotteryHallNewest", "[{\"lotteryType\":\"1\",\"list\":[{\"lotteryId\":\"001\","
                + "\"lotteryName\":\"双色球\",\"issue\":\"2026144\",\"lotteryNumber\":\"03,08,15,21,27,30+12\"}]}]");
        KaiJiangActivity hall = Robolectric.buildActivity(KaiJiangActivity.class).setup().get();
        ListView rows = hall.findViewById(R.id.kaijiang_listView);
        String row = "双色球  2026144\n03 08 15 21 27 30 + 12";
        LocalServer.until(() -> LocalServer.withText(rows, row) != null);
        rows.performItemClick(LocalServer.withText(rows, row), 0, 0);
        Intent open = shadowOf(hall).getNextStartedActivity();
        assertEquals(LotteryDetailsActivity.class.getName(), open.getComponent().getClassName());

        server.answer("getLotteryDetails", "{\"lotteryId\":\"001\",\"issue\":\"2026144\",\"lotteryNumber\":"
                + "\"03,08,15,21,27,30+12\",\"ernie_date\":\"2026-12-15\",\"openLotteryInfos\":[{\"awards\":\"一等奖\","
                + "\"winningNote\":\"5\",\"single_Note_Bonus\":\"6000000\"}]}");
        LotteryDetailsActivity detail = Robolectric.buildActivity(LotteryDetailsActivity.class, open).setup().get();
        View tiers = detail.findViewById(R.id.lotterydetails_ll_jiangxiang);
        LocalServer.until(() -> LocalServer.withText(tiers, "一等奖") != null);
        View count = LocalServer.withText(tiers, "5");
        assertTrue(count.getWidth() > 0 && LocalServer.withText(tiers, "6000000").getLeft() >= count.getRight());
        assertEquals("30", ((TextView) ((android.view.ViewGroup) detail.findViewById(R.id.lotterydetails_ball_left))
                .getChildAt(5)).getText().toString());
        assertEquals("12", ((TextView) ((android.view.ViewGroup) detail.findViewById(R.id.lotterydetails_ball_right))
                .getChildAt(0)).getText().toString());

        detail.getRightButton().performClick();
        server.answer("synLotteryList", "{\"list\":[{\"issue\":\"2026144\",\"lotteryNumber\":\"03,08,15,21,27,30+12\"},"
                + "{\"issue\":\"2026143\",\"lotteryNumber\":\"01,02,09,11,17,33+05\"}]}");
        LotteryListActivity history = Robolectric.buildActivity(LotteryListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        View list = history.findViewById(R.id.lottery_listView);
        LocalServer.until(() -> LocalServer.withText(list, "33") != null);
    }
}
