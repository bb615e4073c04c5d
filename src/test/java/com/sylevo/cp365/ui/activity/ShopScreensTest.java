/*
 * Drives each shop screen from its starting intent against canned server answers and checks what
 * it shows or sends. A red packet amount goes from the koi screen through a dialog into the
 * withdraw form, whose request carries the typed details. A 夺宝 row opens its product page. A news
 * intent loads its web page. The raffle screen reads points and draw cost before the exchange and
 * rules screens open. Most tests wait for a shown text before they click, because each next screen
 * depends on data that loads asynchronously.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.MatchraffleActivity;
import com.sylevo.caibo.activity.MyJifenExchange;
import com.sylevo.caibo.activity.ShuoMing_Jifen;
import com.sylevo.protocol.data.IntegralInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shop screens: a red packet's amount withdrawn to the details typed; the 夺宝 list and one
 * product's page; a news article's web page; the points exchange and the points rules with the
 * cost of a draw.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void redPacketAmountIsWithdrawnToTheDetailsTyped() {
        LocalServer.signIn("7", "tester");
        // eventDraw is the withdraw request itself. This reply lets it succeed so that the
        // confirmation dialog can appear.
        server.answer("eventDraw", "{\"result\":{\"code\":\"0000\",\"message\":\"ok\"}}");
        // withdrawAmount 12.5 appears on the koi screen as 12.5元 and is prefilled in the form.
        // withdrawDatailsId w9 comes back as eventIds in the withdraw request.
        server.answer("couponLucky", "{\"result\":{\"withdrawAmount\":\"12.5\",\"withdrawDatailsId\":\"w9\"}}");
        KoiDetailActivity koi = Robolectric.buildActivity(KoiDetailActivity.class,
                new Intent(CaiboApp.getInstance(), KoiDetailActivity.class)).setup().get();
        TextView amount = koi.findViewById(R.id.withdraw_amount_tv);
        // The withdraw button is clicked only after the amount has loaded. Otherwise the form
        // would be opened before the amount exists.
        LocalServer.until(() -> "12.5元".equals(amount.getText().toString()));
        koi.findViewById(R.id.withdraw_btn).performClick();
        // Clicking left_tv on the dialog that the withdraw button raised is what starts the
        // withdraw screen read next.
        ShadowDialog.getLatestDialog().findViewById(R.id.left_tv).performClick();
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class,
                shadowOf(koi).getNextStartedActivity()).setup().get();

        // The amount field is prefilled with the bare number, without the 元 that the koi screen
        // adds.
        assertEquals("12.5", ((EditText) screen.findViewById(R.id.amount_et)).getText().toString());
        ((EditText) screen.findViewById(R.id.name_et)).setText("张三");
        ((EditText) screen.findViewById(R.id.idcard_et)).setText("110101199001010011");
        ((EditText) screen.findViewById(R.id.bankcard_et)).setText("6222000011112222");
        ((EditText) screen.findViewById(R.id.mobile_et)).setText("13800000000");
        // Submitting with all four fields typed sends the eventDraw request that is checked below.
        screen.findViewById(R.id.submit_btn).performClick();

        LocalServer.until(() -> server.called("eventDraw"));
        // The dialog text 提现申请已提交 only appears once the eventDraw reply has been handled.
        LocalServer.until(() -> LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提现申请已提交") != null);
        // Each fragment is one field of the request. userName comes from the sign-in, eventIds
        // from couponLucky, amount from the prefill, and accountNo, name and mobile from the typed
        // fields.
        assertTrue(server.called("eventDraw", "\"userName\":\"tester\"", "\"eventIds\":\"w9\"", "\"amount\":\"12.5\"",
                "\"accountNo\":\"6222000011112222\"", "\"name\":\"张三\"", "\"mobile\":\"13800000000\""));
    }

    @Test
    public void treasureListOpensTheProductPage() {
        // One row with issue_status 2, which the page shows with its luck number. issue 88 becomes
        // the 第88期 checked on the product page.
        String list = "{\"code\":\"0000\",\"data\":[{\"issue_status\":\"2\",\"lottery_time\":\"2026-12-16 10:00:00\","
                + "\"product_name\":\"蓝牙耳机\",\"issue\":\"88\",\"product_no\":\"p5\",\"systime\":\"2026-12-16 11:00:00\","
                + "\"bonus_nick_name\":\"小明\",\"participation_time\":\"30\",\"luck_number\":\"10000021\"}]}";
        server.answer("getDrawSoonList", list);
        TreasureActivity treasure = Robolectric.buildActivity(TreasureActivity.class,
                new Intent(CaiboApp.getInstance(), TreasureActivity.class)).setup().get();
        RecyclerView products = treasure.findViewById(R.id.include_recyclerview);
        // A row count alone could be a placeholder, so the wait also needs the product name to
        // appear.
        LocalServer.until(() -> products.getChildCount() > 0 && LocalServer.withText(products, "蓝牙耳机") != null);

        products.getChildAt(0).performClick();
        Intent product = shadowOf(treasure).getNextStartedActivity();
        GoodsDetailsActivity page = Robolectric.buildActivity(GoodsDetailsActivity.class, product).setup().get();
        TextView state = page.findViewById(R.id.goods_state);
        // goods_state fills after the other fields, so the assertions wait until it has text.
        LocalServer.until(() -> state.getText().length() > 0);
        assertEquals("蓝牙耳机", ((TextView) page.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("第88期", ((TextView) page.findViewById(R.id.goods_issue)).getText().toString());
        assertTrue(state.getText().toString().contains("幸运号码:10000021"));
    }

    @Test
    public void aRevealedRowShowsItsRevealTime() {
        // Same row as in the test above, but with a different lottery_time. This test checks that
        // time's formatting.
        server.answer("getDrawSoonList", "{\"code\":\"0000\",\"data\":[{\"issue_status\":\"2\",\"lottery_time\":\"2026-12-16 10:05:00\","
                + "\"product_name\":\"蓝牙耳机\",\"issue\":\"88\",\"product_no\":\"p5\",\"systime\":\"2026-12-16 11:00:00\","
                + "\"bonus_nick_name\":\"小明\",\"participation_time\":\"30\",\"luck_number\":\"10000021\"}]}");
        TreasureActivity treasure = Robolectric.buildActivity(TreasureActivity.class,
                new Intent(CaiboApp.getInstance(), TreasureActivity.class)).setup().get();
        RecyclerView products = treasure.findViewById(R.id.include_recyclerview);
        LocalServer.until(() -> products.getChildCount() > 0 && LocalServer.withText(products, "蓝牙耳机") != null);

        // The list shows the reveal time as month/day and hour:minute, cut from lottery_time and
        // following the 揭晓时间: label.
        assertNotNull(LocalServer.withText(products, "揭晓时间:12/16 10:05"));
    }

    @Test
    public void newsArticleOpensInTheWebPage() {
        // The third argument is the screen title checked next. The first address is the page that
        // the web view loads.
        WorldcupNewsDetailsActivity page = Robolectric.buildActivity(WorldcupNewsDetailsActivity.class,
                WorldcupNewsDetailsActivity.newIntent(CaiboApp.getInstance(), "http://news.example/a1.html",
                        "http://news.example/s/a1", "资讯详情", "标题", "摘要", "")).setup().get();
        assertNotNull(LocalServer.withText(page.getWindow().getDecorView(), "资讯详情"));
        assertNotNull(LocalServer.withText(page.getWindow().getDecorView(), "分享"));
        WebView web = page.findViewById(R.id.custom_webview);
        // startsWith allows the screen to add query text after the address it was given.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://news.example/a1.html"));
    }

    @Test
    public void pointsExchangeShowsThePointsAndTheCostOfADraw() {
        LocalServer.signIn("7", "tester");
        IntegralInfo points = new IntegralInfo();
        points.integral = 120;
        points.cost = "5";
        // Request 1601 is answered by number with an IntegralInfo object instead of JSON text: 120
        // points and a draw cost of 5.
        server.answer(1601, points);
        MatchraffleActivity raffle = Robolectric.buildActivity(MatchraffleActivity.class).setup().get();
        TextView consume = raffle.findViewById(R.id.matchraffle_consume);
        // Waiting for the cost to show means the 1601 reply has been read before the exchange
        // screen opens.
        LocalServer.until(() -> consume.getText().toString().contains("5"));

        raffle.findViewById(R.id.change_money_tv).performClick();
        MyJifenExchange screen = Robolectric.buildActivity(MyJifenExchange.class,
                shadowOf(raffle).getNextStartedActivity()).setup().get();
        // The points and the cost from the 1601 reply show in these two fixed sentences.
        assertNotNull(LocalServer.withText(screen.getWindow().getDecorView(), "我的积分：120"));
        assertNotNull(LocalServer.withText(screen.getWindow().getDecorView(), "每次抽奖消耗5积分"));
    }

    @Test
    public void pointsRulesShowTheCostOfADrawThatThePointsScreenHasRead() {
        LocalServer.signIn("7", "tester");
        IntegralInfo points = new IntegralInfo();
        points.integral = 120;
        points.cost = "5";
        server.answer(1601, points);
        MatchraffleActivity raffle = Robolectric.buildActivity(MatchraffleActivity.class).setup().get();
        TextView consume = raffle.findViewById(R.id.matchraffle_consume);
        LocalServer.until(() -> consume.getText().toString().contains("5"));

        // The rules screen is opened only after the wait above. This matches the test's point that
        // the cost shown there is the one already read on the raffle screen.
        raffle.getRightImgButton().performClick();
        Intent rules = shadowOf(raffle).getNextStartedActivity();
        assertEquals(ShuoMing_Jifen.class.getName(), rules.getComponent().getClassName());
        ShuoMing_Jifen screen = Robolectric.buildActivity(ShuoMing_Jifen.class, rules).setup().get();
        assertNotNull(LocalServer.withText(screen.getWindow().getDecorView(), "每次抽奖消耗5积分"));
    }
}
