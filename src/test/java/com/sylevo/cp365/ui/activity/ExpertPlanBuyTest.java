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
 * The expert-plan job: a plan opened from a list is loaded from the server, shows its price, and
 * its buy button opens the purchase page for that plan.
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
        assertTrue(server.called("/api/erExpertsPlan/findExpertsPlanInfo", "erAgintOrderId=88", "userName=tester"));

        activity.findViewById(R.id.bottom_sb_right_rl).performClick();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoBuyActivity.class.getName(), buy.getComponent().getClassName());
        BuyModel model = buy.getParcelableExtra("plan_bean");
        assertEquals("88", model.getOrderId());
        assertEquals("18", model.getPrice());
    }
}
