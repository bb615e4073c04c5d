/*
 * Two Robolectric tests cover the co-buy screens. The first serves one scheme to the latest tab
 * and checks its row and the lottery and issue sent. A tap starts MyBetRecordInfoActivity, which
 * is then built from that intent. It loads the scheme and the balance, and joining with 3 shares
 * puts the scheme id and the share count into the 1241 request. The second serves one star to the
 * 合买红人 tab and checks that a tap opens the star's scheme by the order id in resever.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.core.data.BetRecord;
import com.sylevo.net.data.BuyTogetherItem;
import com.sylevo.net.data.BuyTogetherPage;
import com.sylevo.protocol.model.HotStarListResult;
import com.sylevo.protocol.response.BalanceResponse;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The co-buy job: the co-buy hall (its "latest" tab, as NewBuyTogetherHallActivity opens it) asks
 * for the lottery's schemes of the issue, lists each with its lottery, initiator, amount and
 * progress, and a tap on a scheme opens it, which shows the scheme and joins it with the shares
 * typed; its 合买红人 tab lists the stars of the issue and opens their scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTogetherHallTest {
    /**
     * The rule serves the hall, scheme, balance and star commands and records their requests.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void hallListsTheSchemesAndATapOpensOne() {
        // A page of one scheme; count 1 agrees with the single item.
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

        // Opens the hall for issue 2026145 of lottery 001, with the issue's end time.
        NewBuyTogetherZuiXinRenQiActivity hall = Robolectric.buildActivity(NewBuyTogetherZuiXinRenQiActivity.class,
                NewBuyTogetherZuiXinRenQiActivity.newIntent(CaiboApp.getInstance(), "2026145", (byte) 0, "001",
                        "2026-12-16 08:00:00")).setup().get();
        android.view.View list = hall.findViewById(R.id.pull_refresh_list);
        // The row joins amount and progress as "200元  进度45%".
        LocalServer.until(() -> LocalServer.withText(list, "200元  进度45%") != null);
        // The hall request carries the lottery 001 and the issue 2026145.
        assertTrue(server.called("command 1603", "001", "2026145"));

        ((android.view.View) LocalServer.withText(list, "200元  进度45%").getParent()).performClick();
        // The click on the row starts the scheme screen.
        Intent detail = shadowOf(hall).getNextStartedActivity();
        assertEquals(MyBetRecordInfoActivity.class.getName(), detail.getComponent().getClassName());

        // the scheme (1571), open for shares, and the user's balance (1567)
        LocalServer.signIn("7", "tester");
        // An open co-buy scheme with 110 shares left to buy.
        BetRecord record = new BetRecord();
        record.lotteryId = "001";
        record.schemeId = "880012";
        record.issue = "2026145";
        record.buyType = "合买";
        record.initiatorName = "老王";
        record.schedule = "45%";
        record.betCount = "110";
        record.availableBuyNum = "110";
        record.commission = "+5";
        record.offerMoney = "";
        record.winState = "0";
        BalanceResponse balance = new BalanceResponse();
        balance.balance = "100";
        server.answer(1571, record).answer(1567, balance);
        // The scheme screen is built from the intent the hall tap started.
        MyBetRecordInfoActivity opened = Robolectric.buildActivity(MyBetRecordInfoActivity.class, detail).setup().get();
        android.view.View root = opened.getWindow().getDecorView();
        // Joining needs both the scheme (initiator 老王 shown) and the balance of 100 loaded.
        LocalServer.until(() -> LocalServer.withText(root, "老王") != null && opened.balance == 100);
        assertTrue(LocalServer.withText(root, "老王").isShown());

        // 3 shares typed, joined and confirmed
        ((TextView) opened.findViewById(R.id.mybetrecordinfo_tv_buynum)).setText("3");
        // Joining opens a confirmation dialog, and 确定 in it sends the join.
        opened.findViewById(R.id.mybetrcordinfo_btn_joinhemai).performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        List<Object> join = opened.getRequestBean(1241).getFields();
        // The scheme id goes in as the integer 880012, not as the string in the record.
        assertEquals(880012, join.get(1));
        // Field 2 is the 3 shares typed.
        assertEquals(3, join.get(2));
    }

    @Test
    public void hotStarTabListsTheIssuesStarsAndOpensTheirScheme() {
        HotStar star = new HotStar();
        star.nickName = "红人甲";
        star.getJifen = "8800";
        // resever holds the order id of the star's scheme as JSON.
        star.resever = "{\"agintOrderId\":\"880099\"}";
        HotStarListResult stars = new HotStarListResult();
        stars.hotStars.add(star);
        server.answer(1643, stars);

        NewBuyTogetherHotStarActivity tab = Robolectric.buildActivity(NewBuyTogetherHotStarActivity.class,
                NewBuyTogetherHotStarActivity.newIntent(CaiboApp.getInstance(), "2026145", "001", "双色球",
                        "2026-12-16 08:00:00")).setup().get();
        ListView list = tab.findViewById(R.id.buytogether_hotstar_list);
        LocalServer.until(() -> LocalServer.withText(list, "红人甲") != null);
        // The star list request carries lottery 001 and issue 2026145.
        assertTrue(server.called("command 1643", "\"001\" \"2026145\""));

        // An item click at position 0 with no view opens the first star's scheme.
        list.performItemClick(null, 0, 0);
        Intent scheme = shadowOf(tab).getNextStartedActivity();
        assertEquals(MyBetRecordInfoActivity.class.getName(), scheme.getComponent().getClassName());
        // The projectnumber extra is the agintOrderId read from resever.
        assertEquals("880099", scheme.getStringExtra("projectnumber"));
    }
}
