package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;
import com.valrovo.expert.data.BuyModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The expert-plan job: a plan opened from a list is loaded from the server, shows its title and
 * price, and tapping the buy word on its bottom bar opens the purchase page for that plan; a number
 * plan opened the way the app opens one shows its issue and title.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertPlanBuyTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void planFromServerShowsItsPriceAndBuyOpensThePurchase() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/erExpertsPlan/findExpertsPlanInfo", "{\"code\":\"0\",\"data\":{"
                + "\"planInfo\":{\"erAgintOrderId\":\"88\",\"recommendTitle\":\"Derby pick\",\"price\":\"18\","
                + "\"discountPrice\":\"18\",\"order_cut_status\":\"1\",\"contentInfo\":[]},"
                + "\"expertMap\":{\"expertsNickName\":\"Old Wang\"},\"subscribeMap\":{},\"expertStatusMap\":{},"
                + "\"msgMap\":{},\"baseMap\":{}}}");
        BallPlanDetailActivity activity = Robolectric.buildActivity(BallPlanDetailActivity.class,
                BallPlanDetailActivity.createIntent(CaiboApp.getInstance(), "88", "201")).setup().get();

        TextView price = activity.findViewById(R.id.bottom_price_desc_tv);
        LocalServer.until(() -> price.getText().toString().contains("18"));
        assertEquals("需支付:18球币", price.getText().toString());
        // The title heads the plan's list, which takes the screen below the toolbar.
        TextView title = activity.findViewById(R.id.recyclerView).findViewById(R.id.title_tv);
        assertEquals("Derby pick", title.getText().toString());
        assertTrue(title.isShown());
        assertTrue(server.called("/api/erExpertsPlan/findExpertsPlanInfo", "erAgintOrderId=88", "userName=tester"));

        // A person taps the word 立即购买 on the bottom bar, which the bar lays out on the screen.
        TextView buyWord = activity.findViewById(R.id.bottom_sb_right_tv);
        assertEquals("立即购买", buyWord.getText().toString());
        assertTrue(buyWord.isShown() && buyWord.getWidth() > 0 && buyWord.getHeight() > 0);
        int[] at = new int[2];
        buyWord.getLocationInWindow(at);
        View screen = activity.getWindow().getDecorView();
        assertTrue(at[1] + buyWord.getHeight() <= screen.getHeight());
        LocalServer.tap(buyWord);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoBuyActivity.class.getName(), buy.getComponent().getClassName());
        BuyModel model = buy.getParcelableExtra("plan_bean");
        assertEquals("88", model.getOrderId());
        assertEquals("18", model.getPrice());

        // The purchase page: 5 of 18 in the balance, so it offers the pay way for the 13 left, and
        // confirming asks for a top-up order; left unanswered, the loading dialog closes again.
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"5\"}}");
        server.answer("/api/user/newUserAndCoupons", "{\"code\":\"0\",\"data\":{\"canUseCouponList\":[]}}");
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"wx\",\"name\":\"微信支付\",\"payConfigId\":\"3\"}]}");
        DoBuyActivity page = Robolectric.buildActivity(DoBuyActivity.class, buy).setup().get();
        TextView way = page.findViewById(R.id.recharge_way_tv);
        LocalServer.until(() -> "微信支付".equals(way.getText().toString()) && way.isShown() && way.getHeight() > 0);
        assertTrue(page.findViewById(R.id.content_layout).getHeight() > 0);
        page.findViewById(R.id.do_buy_tv).performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        LocalServer.until(() -> server.called("/api/order/getOrderId", "totalAmount=13", "payConfigId=3")
                && !loading.isShowing());
    }

    @Test
    public void numberPlanShowsItsIssueAndTitle() {
        LocalServer.signIn("7", "tester");
        server.answer("getRedFreePlanInfo", "{\"resultCode\":\"0000\",\"result\":{\"planInfo\":{\"erAgintOrderId\":\"88\","
                + "\"recommendTitle\":\"Red balls\",\"erIssue\":\"2024100\",\"price\":\"8\",\"discountPrice\":\"8\","
                + "\"lotteryClassCode\":\"001\",\"isBuy\":\"0\",\"contentInfo\":{}},"
                + "\"expertInfo\":{\"expertsName\":\"wang\",\"expertsNickName\":\"Old Wang\"}}}");
        app.common.ExpertHelper.startSchemeDetailNumber(CaiboApp.getInstance(), "88", "001");
        SchemeDetailNumberActivity activity = Robolectric.buildActivity(SchemeDetailNumberActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        android.view.View plan = activity.findViewById(R.id.recyclerView);
        LocalServer.until(() -> plan.findViewById(R.id.num_recommend_title_tv) != null
                && ((TextView) plan.findViewById(R.id.num_recommend_title_tv)).getText().length() > 0);
        TextView title = plan.findViewById(R.id.num_recommend_title_tv);

        assertTrue(server.called("getRedFreePlanInfo", "\"erAgintOrderId\":\"88\"", "\"loginUserName\":\"tester\""));
        assertEquals("Red balls", title.getText().toString());
        assertTrue(title.isShown());
        assertEquals("2024100期", ((TextView) plan.findViewById(R.id.tv_period)).getText().toString());
    }
}
