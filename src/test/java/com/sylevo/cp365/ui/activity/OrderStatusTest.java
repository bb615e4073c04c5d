/*
 * Checks that a saved bet record screen, opened by scheme id, fills its 订单状态 tab from the record
 * LocalServer gives for command 1571. The test signs in, registers the answer, opens the screen,
 * moves the pager to the last tab, waits for the state text, and then checks the request carried
 * the scheme id.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.core.data.BetRecord;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A saved bet opened from the bet records with its order id: the 订单状态 tab shows the order's
 * number, time and state from the scheme, and the station that takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theOrderStatusTabShowsTheOrdersState() {
        LocalServer.signIn("7", "tester");
        BetRecord record = new BetRecord();
        record.lotteryId = "001";
        record.schemeId = "P100";
        record.orderTime = "2026-12-16 10:00";
        record.orderStatus = "待出票";
        record.awardTime = "2026-12-17 21:15";
        // Registered before the activity is built, so the answer is ready whenever the screen asks
        // for it.
        server.answer(1571, record);
        SavedBetRecordInfoActivity saved = Robolectric.buildActivity(SavedBetRecordInfoActivity.class,
                SavedBetRecordInfoActivity.newIntent(CaiboApp.getInstance(), "P100", "", "001", "tester", "shop1", "2",
                        "HAVEORDERID")).setup().get();

        TabLayout tabs = saved.findViewById(R.id.betrecordinfo_tabs);
        assertEquals("订单状态", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        ViewPager pager = saved.findViewById(R.id.betrecordinfo_viewpager);
        // The last tab's index is tabCount - 1; false switches pages without the scroll animation.
        pager.setCurrentItem(tabs.getTabCount() - 1, false);
        View root = saved.getWindow().getDecorView();
        // The tab fills in asynchronously, so this waits; the next two checks run only after this
        // text appears.
        LocalServer.until(() -> LocalServer.withText(root, "订单状态：待出票") != null);
        assertNotNull(LocalServer.withText(root, "下单时间：2026-12-16 10:00"));
        // shop1 comes from the intent given to newIntent, not from the stubbed record.
        assertNotNull(LocalServer.withText(root, "投注站：shop1"));
        assertTrue(server.called("command 1571", "P100"));
    }
}
