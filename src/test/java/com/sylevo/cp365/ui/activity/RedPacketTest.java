/*
 * Drives the red-packet screens under Robolectric against LocalServer, which answers each request
 * path with the JSON given to answer and keeps the calls it received so they can be matched later
 * with called or lastCall. Each test answers its paths first, then starts a screen through its
 * static start helper. That helper leaves an intent on the application, and Robolectric builds the
 * activity from it. The screens load their data asynchronously, so every check that depends on an
 * answer polls with LocalServer.until before asserting on views or on the parameters the server
 * saw.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.dialog.PopRedPackageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The red packet job: the newbie pack lists its packets and price; the part of the price that the
 * balance does not cover is paid in cash through the pay popup's cashier page, and back on the
 * screen the packets are claimed and shown. A user with the koi packet reaches it through its tab,
 * which hides the ordinary packet.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    /**
     * JUnit builds a new test object for each test method, and so a new server rule, so the
     * answers registered in one test are not in place for another.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void newbiePackPaidInCashIsClaimedOnReturn() {
        // The user name tester is the text the later called checks look for in the balance and
        // packet requests.
        LocalServer.signIn("7", "tester");
        // The balance is 2 against a price of 6, so the cash part shown in the pay popup comes to
        // 4 if this answer has arrived before buy is tapped.
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"2\"}}");
        // Both isNewUser and needPayMoney are set: the 6 becomes the buy button's text and, later,
        // the fee of the claim. The single coupon yields the single row counted below.
        server.answer("/api/user/newUserAndCoupons", "{\"code\":\"0\",\"data\":{\"isNewUser\":\"1\",\"needPayMoney\":\"6\","
                + "\"worthMoney\":\"30\",\"newUserCouponList\":[{\"minusMoney\":\"10\",\"title\":\"竞彩红包\",\"isFree\":\"0\"}]}}");
        // One pay way with code 9 gives the one row waited for in the popup and the payWay=9
        // expected on the order.
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"9\",\"name\":\"支付宝\",\"payConfigId\":\"p1\"}]}");
        // The order id o7 connects the order request, the openPay request and the cashier URL.
        server.answer("/api/order/getOrderId", "{\"code\":\"0\",\"data\":{\"orderId\":\"o7\"}}");
        server.answer("/api/pay/openPay", "{\"code\":\"0\",\"data\":{\"payUrl\":\"http://pay.example/o7\"}}");
        server.answer("getRechargeRedEnvelope", "{\"code\":\"0000\",\"data\":[{\"amount\":\"10\",\"text\":\"竞彩红包\"}]}");
        // start only queues the intent on the application. getNextStartedActivity removes it from
        // that queue, and setup runs the activity through create, start and resume.
        NewbieRedPackageActivity.start(CaiboApp.getInstance());
        ActivityController<NewbieRedPackageActivity> controller = Robolectric.buildActivity(NewbieRedPackageActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        NewbieRedPackageActivity screen = controller.get();

        TextView buy = screen.findViewById(R.id.buy_button);
        // The button text is built from needPayMoney, so it changing shows that the newbie answer
        // was applied.
        LocalServer.until(() -> "6元购买全部红包".equals(buy.getText().toString()));
        RecyclerView packets = screen.findViewById(R.id.sports_recycler);
        assertEquals(1, packets.getChildCount());
        // Waiting here makes sure the balance request has been made before the popup opens,
        // because the cash amount is fixed when the popup opens.
        LocalServer.until(() -> server.called("getLoginUserInfo", "tester"));

        buy.performClick();
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null);
        android.view.View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView ways = popup.findViewById(R.id.pay_way_recycler);
        // The pay ways come from their own request after the popup appears, so the list is empty
        // until that answer binds.
        LocalServer.until(() -> ways.getChildCount() == 1);
        assertTrue(server.called("/api/pay/list", "clientType=1"));
        // The cash part: the price less the balance known when the popup opened.
        String cash = ((TextView) popup.findViewById(R.id.pay_amount_tv)).getText().toString();
        LocalServer.withText(popup, "确认支付").performClick();
        // The test waits on openPay, not on getOrderId, because openPay carries the o7 that only
        // the order answer supplies; once it appears, the order request has already been recorded.
        LocalServer.until(() -> server.called("/api/pay/openPay", "orderId=o7"));
        // The order total must equal the cash amount the popup displayed, not the full price of 6.
        assertTrue(server.called("/api/order/getOrderId", "totalAmount=" + cash, "payWay=9"));
        LocalServer.until(() -> shadowOf(CaiboApp.getInstance()).peekNextStartedActivity() != null);
        // The cashier page is an activity started with the payUrl from openPay as its URL extra.
        assertEquals("http://pay.example/o7", shadowOf(CaiboApp.getInstance()).getNextStartedActivity().getStringExtra("URL"));

        // Pausing and resuming acts as the return from the cashier page; the resume is what sends
        // the claim request.
        controller.pause().resume();
        // The claim sends the full price of 6 as fee, not the cash part.
        LocalServer.until(() -> server.called("getRechargeRedEnvelope", "fee=6", "couponType=1"));
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof app.ui.NewbieRedPacketDialog);
    }

    @Test
    public void theNewbieGiftPopupListsThePacketsAndItsBuyOpensThePack() {
        // The title field becomes the buy button's text, and both packets are answered with their
        // type and amount.
        server.answer("getNewUserGiftList", "{\"code\":\"0000\",\"title\":\"1元购买全部红包\",\"data\":["
                + "{\"type\":\"0\",\"amount\":\"￥5\",\"text\":\"竞彩红包\"},{\"type\":\"1\",\"amount\":\"￥3\",\"text\":\"数字红包\"}]}");
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PopRedPackageView popup = new PopRedPackageView(screen) { };
        popup.show();

        TextView buy = popup.findViewById(R.id.buy_button);
        LocalServer.until(() -> "1元购买全部红包".equals(buy.getText().toString()));
        // The two packets answered are expected to fill a single row of the popup's list.
        assertEquals(1, ((RecyclerView) popup.findViewById(R.id.recyclerView)).getChildCount());
        buy.performClick();
        // The popup starts the pack screen from the activity hosting it, so the intent is looked
        // up on that activity and not on the application.
        assertEquals(NewbieRedPackageActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theKoiTabShowsTheKoiPacket() {
        LocalServer.signIn("7", "tester");
        // hidden_luck set to 1 in the procedure answer is what lets the tab switch appear, and the
        // test waits for it below.
        server.answer("couponProcedure", "{\"resultCode\":\"0000\",\"result\":{\"hidden_luck\":\"1\"}}");
        // gainAmount 8.8 is shown as 8.8 followed by 元 in the koi gain view.
        server.answer("couponLucky", "{\"result\":{\"gainAmount\":\"8.8\",\"withdrawAmount\":\"6\"}}");
        RedpacketDetailActivity.start(CaiboApp.getInstance());
        RedpacketDetailActivity screen = Robolectric.buildActivity(RedpacketDetailActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();

        LocalServer.until(() -> screen.findViewById(R.id.tab_switch_layout).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.koi_tab_iv).performClick();
        // The koi content is shown as soon as its tab is tapped, before the koi amount has
        // arrived.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.koi_content_layout).getVisibility());
        // The ordinary packet's own views go with its tab.
        assertFalse(screen.findViewById(R.id.procedure_action_btn).isShown());
        // isShown is false when any ancestor is hidden, so these checks also pass when a hidden
        // container holds the views.
        assertFalse(screen.findViewById(R.id.record_container).isShown());
        TextView gain = screen.findViewById(R.id.koi_gain_amount_tv);
        LocalServer.until(() -> "8.8元".equals(gain.getText().toString()));
        assertTrue(server.called("couponLucky", "tester"));
    }

    @Test
    public void theProcedureButtonBeforeTheDetailDoesNothing() {
        LocalServer.signIn("7", "tester");
        // no answer: the packet's detail does not come
        RedpacketDetailActivity.start(CaiboApp.getInstance());
        RedpacketDetailActivity screen = Robolectric.buildActivity(RedpacketDetailActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // With no answer registered, waiting for the request to be recorded makes sure the screen
        // has already asked for the detail before the button is tapped.
        LocalServer.until(() -> server.called("couponProcedure", "tester"));

        screen.findViewById(R.id.procedure_action_btn).performClick();
        // The button must leave the screen open when the detail is missing.
        assertFalse(screen.isFinishing());
    }

    /** WeChat's signing certificate, which the WeChat SDK checks before it counts WeChat as installed. */
    private static final String WEIXIN_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void theMomentsButtonSharesThePacketToWeChat() {
        LocalServer.signIn("7", "tester");
        // A package with this name and signing certificate is registered with the shadow package
        // manager, so the share path sees the app as installed.
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        weixin.signatures = new Signature[] {new Signature(WEIXIN_CERT)};
        shadowOf(CaiboApp.getInstance().getPackageManager()).installPackage(weixin);
        // The answer to saveHDShareDetail lets the share be recorded under the signed-in user.
        server.answer("saveHDShareDetail", "{\"code\":\"0000\"}");
        RedpacketDetailActivity.start(CaiboApp.getInstance());
        RedpacketDetailActivity screen = Robolectric.buildActivity(RedpacketDetailActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();

        // The moments button is found by its visible text, because the view is located in the
        // decor view and not by id.
        LocalServer.withText(screen.getWindow().getDecorView(), "朋友圈").performClick();
        LocalServer.until(() -> server.called("saveHDShareDetail", "tester"));
    }
}
