package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.rx.LocalServer;

import com.sylevo.caibo.activity.BetRecordNewActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.core.data.BetRecord;
import com.sylevo.cp365.ui.fragment.BetOrderFragment;
import com.sylevo.know.R;
import com.sylevo.net.response.BetListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My bet records as the "mine" page opens them: the order page asks for the user's records, lists
 * them and opens a record, whose details show; the lottery page's records switch to the winning ones.
 */
@RunWith(RobolectricTestRunner.class)
public class BetRecordPagesTest {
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
        item.amount = "10";
        item.betStatus = "已出票";
        item.winStatus = "未开奖";
        item.time = "2024-05-06 10:00";
        page.items.add(item);
        page.count = 1;
        server.answer(1570, page);

        BetRecordActivity screen = Robolectric.buildActivity(BetRecordActivity.class,
                BetRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "全部预约")).setup().get();
        LocalServer.until(() -> orderList(screen) != null && orderList(screen).getAdapter().getCount() == 1);
        assertTrue(server.called("command 1570", "\"2\"", "\"tester\""));
        ListView list = orderList(screen);
        TextView row = list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1);
        assertEquals("双色球  10元", row.getText().toString());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyBetRecordInfoActivity.class.getName(), detail.getComponent().getClassName());

        // the record's details, as the scheme request (1571) answers them
        BetRecord record = new BetRecord();
        record.lotteryId = "001";
        record.schemeId = "S100";
        record.issue = "24050";
        record.buyType = "代购";
        record.totalAmount = "10";
        record.multiple = "1";
        record.betCount = "5";
        record.orderStatus = "已出票";
        record.winState = "0";
        server.answer(1571, record);
        MyBetRecordInfoActivity info = Robolectric.buildActivity(MyBetRecordInfoActivity.class, detail).setup().get();
        View root = info.getWindow().getDecorView();
        LocalServer.until(() -> LotteryHallTest.withText(root, "共5注") != null);
        assertTrue(server.called("command 1571", "S100"));
        assertTrue(LotteryHallTest.withText(root, "共5注").isShown());
        assertTrue(LotteryHallTest.withText(root, "已出票").isShown());
    }

    @Test
    public void theWinningTabAsksForTheWinningRecords() {
        LocalServer.signIn("u1", "tester");
        server.answer(1570, new BetListResponse());
        // as the lottery page's 全部投注 opens it
        BetRecordNewActivity screen = Robolectric.buildActivity(BetRecordNewActivity.class, BetRecordNewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "tester", "Tester", "u1", 0)).setup().get();
        screen.findViewById(R.id.mybet_rad).performClick();
        LocalServer.until(() -> server.called("command 1570", "\"tester\" \"1\""));
    }

    private static ListView orderList(BetRecordActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == BetOrderFragment.class && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.pull_refresh_list);
            }
        }
        return null;
    }
}
