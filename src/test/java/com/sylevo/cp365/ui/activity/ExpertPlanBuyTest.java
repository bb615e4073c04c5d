package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/**
 * The expert-plan job: a plan opened from a list is loaded from the server, shows its title and
 * price, and its buy button opens the purchase page for that plan; a number plan opened the way
 * the app opens one shows its issue and title.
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

        activity.findViewById(R.id.bottom_sb_right_rl).performClick();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoBuyActivity.class.getName(), buy.getComponent().getClassName());
        BuyModel model = buy.getParcelableExtra("plan_bean");
        assertEquals("88", model.getOrderId());
        assertEquals("18", model.getPrice());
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
