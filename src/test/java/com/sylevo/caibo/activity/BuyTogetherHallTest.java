package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LotteryHallTest;
import com.sylevo.net.data.BuyTogetherItem;
import com.sylevo.net.data.BuyTogetherPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The co-buy job: the co-buy hall (its "latest" tab, as NewBuyTogetherHallActivity opens it) asks
 * for the lottery's schemes of the issue, lists each with its lottery, initiator, amount and
 * progress, and a tap on a scheme opens it, where the user joins.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTogetherHallTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void hallListsTheSchemesAndATapOpensOne() {
        BuyTogetherPage page = new BuyTogetherPage();
        BuyTogetherItem scheme = new BuyTogetherItem();
        scheme.orderId = "880012";
        scheme.lotteryId = "001";
        scheme.nickName = "老王";
        scheme.amount = "200";
        scheme.progress = "45";
        page.count = 1;
        page.items.add(scheme);
        server.answer(1603, page);

        NewBuyTogetherZuiXinRenQiActivity hall = Robolectric.buildActivity(NewBuyTogetherZuiXinRenQiActivity.class,
                NewBuyTogetherZuiXinRenQiActivity.newIntent(CaiboApp.getInstance(), "2026145", (byte) 0, "001",
                        "2026-12-16 08:00:00")).setup().get();
        android.view.View list = hall.findViewById(R.id.pull_refresh_list);
        LocalServer.until(() -> LotteryHallTest.withText(list, "200元  进度45%") != null);
        assertTrue(server.called("command 1603", "001", "2026145"));

        ((android.view.View) LotteryHallTest.withText(list, "200元  进度45%").getParent()).performClick();
        Intent detail = shadowOf(hall).getNextStartedActivity();
        assertEquals(MyBetRecordInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("880012", detail.getStringExtra("projectnumber"));
    }
}
