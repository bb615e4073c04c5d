/*
 * Drives the purchase page in Robolectric against a local server with canned replies, checking the
 * amount ordered, the loading dialog and the page closing without a sign-in. Each test signs in or
 * not, sets replies by request name, opens the page with a BuyModel extra, then polls with until
 * for the expected server calls or view state.
 */
package app.buy;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.content.Intent;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.DoBuyActivity;
import com.sylevo.know.R;
import com.valrovo.expert.data.BuyModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The purchase page of a plan whose coupons the server cannot give: the plan still costs its
 * price, so 5 of 18 in the balance leaves 13 to pay; a combined plan paid from the balance whose
 * order the server does not take closes its loading dialog again; opened without a sign-in, the
 * page closes again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyPayCouponTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void withoutCouponsThePlanCostsItsPrice() {
        LocalServer.signIn("7", "tester");
        // The balance is 5 and the coupon request answers code 1, so the expected order total is
        // the price 18 minus the balance 5, which is 13.
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"5\"}}");
        server.answer("/api/user/newUserAndCoupons", "{\"code\":\"1\",\"message\":\"busy\"}");
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"wx\",\"name\":\"微信支付\",\"payConfigId\":\"3\"}]}");
        BuyModel model = new BuyModel();
        model.setOrderId("88");
        model.setPrice("18");
        model.setLotteryClassCode("201");
        Intent buy = new Intent(CaiboApp.getInstance(), DoBuyActivity.class).putExtra("plan_bean", model);
        DoBuyActivity page = Robolectric.buildActivity(DoBuyActivity.class, buy).setup().get();
        TextView way = page.findViewById(R.id.recharge_way_tv);
        // Buying waits until the payment way from the pay list is shown, so the order can carry
        // its payConfigId 3.
        LocalServer.until(() -> "微信支付".equals(way.getText().toString()) && way.isShown());
        page.findViewById(R.id.do_buy_tv).performClick();
        LocalServer.until(() -> server.called("/api/order/getOrderId", "totalAmount=13", "payConfigId=3"));
        // The coupon request was made for the signed-in user, so the 13 follows a failed coupon
        // reply, not a skipped request.
        assertTrue(server.called("/api/user/newUserAndCoupons", "userName=tester"));
    }

    @Test
    public void aFailedOrderClosesTheLoadingDialog() {
        LocalServer.signIn("7", "tester");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"50\"}}");
        server.answer("/api/user/newUserAndCoupons", "{\"code\":\"0\",\"data\":{\"canUseCouponList\":[]}}");
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"wx\",\"name\":\"微信支付\",\"payConfigId\":\"3\"}]}");
        BuyModel model = new BuyModel();
        model.setOrderId("88");
        model.setPrice("18");
        model.setComType("1");
        // A combined plan type with a second plan priced 10; the balance of 50 is above both
        // prices.
        model.setComPlanId1("89");
        model.setComPlanPrice1("10");
        model.setLotteryClassCode("201");
        Intent buy = new Intent(CaiboApp.getInstance(), DoBuyActivity.class).putExtra("plan_bean", model);
        DoBuyActivity page = Robolectric.buildActivity(DoBuyActivity.class, buy).setup().get();
        TextView balance = page.findViewById(R.id.balance_tv);
        // The click waits for the balance to show and for the coupon request to be made.
        LocalServer.until(() -> balance.getText().toString().contains("50")
                && server.called("/api/user/newUserAndCoupons", "userName=tester"));
        page.findViewById(R.id.do_buy_tv).performClick();
        // The latest dialog right after the click is taken as the loading dialog, and it must be
        // showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // No reply is set for payUnionBuyNew; the test passes once that call is made and the
        // dialog has closed.
        LocalServer.until(() -> server.called("payUnionBuyNew", "userName=tester") && !loading.isShowing());
    }

    @Test
    public void withoutASignInThePageCloses() {
        Intent buy = new Intent(CaiboApp.getInstance(), DoBuyActivity.class).putExtra("plan_bean", new BuyModel());
        // finishing in onCreate goes straight on to onDestroy, as on a phone
        ActivityController<DoBuyActivity> page = Robolectric.buildActivity(DoBuyActivity.class, buy).create();
        assertTrue(page.get().isFinishing());
        page.destroy();
    }
}
